/*
 * Returns the result part of an auth response. It holds no state, so the shared instance is reused
 * across chains.
 */
package app.device.data

import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult
import io.reactivex.rxjava3.functions.Function

class DevicesResultExtractor : Function<Devices, DevicesAuthResult> {

    override fun apply(it: Devices): DevicesAuthResult {
        return it.result
    }

    companion object {
        val instance = DevicesResultExtractor()
    }
}
