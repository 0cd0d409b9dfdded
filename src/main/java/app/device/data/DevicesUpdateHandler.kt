/*
 * Saves the device hash, sub (as the phone number, empty if null) and member id from an auth
 * response, then clears the old account store. All writes happen synchronously when apply runs,
 * before the completed Completable is returned.
 */
package app.device.data

import com.quamenix.data.devices.entity.Devices
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Handler for the devices/auth response
 */
class DevicesUpdateHandler(
    val repository: DeviceAuthRepository,
    val deviceHash: String
) : Function<Devices, Completable> {

    override fun apply(it: Devices): Completable {
        repository.newPreferences.setDeviceHash(deviceHash)
        repository.newPreferences.setPhoneNumber(it.result.sub ?: "")
        repository.newPreferences.setMemberId(it.result.memberId)
        repository.oldAccountPreferences.clear()
        return Completable.complete()
    }
}
