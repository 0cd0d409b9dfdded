/*
 * Unwraps an auth response to its result and saves the device hash used for it into
 * newPreferences. The save runs only when a response arrives.
 */
package app.device.data

import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult
import io.reactivex.rxjava3.functions.Function

class DeviceResultSaver(val repository: DeviceAuthRepository, val deviceHash: String) :
        Function<Devices, DevicesAuthResult> {

    override fun apply(it: Devices): DevicesAuthResult {
        return it.result.also {
            repository.newPreferences.setDeviceHash(deviceHash)
        }
    }
}
