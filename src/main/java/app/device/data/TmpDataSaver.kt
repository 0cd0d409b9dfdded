/*
 * Writes all four TmpData values to newPreferences, so a later fetchHashes finds both hashes and
 * reuses them instead of regenerating them.
 */
package app.device.data

import io.reactivex.rxjava3.functions.Consumer

class TmpDataSaver(val repository: DeviceAuthRepository) : Consumer<DeviceAuthRepository.TmpData> {

    override fun accept(it: DeviceAuthRepository.TmpData) {
        repository.newPreferences.setMemberId(it.memberId)
        repository.newPreferences.setPhoneNumber(it.sub)
        repository.newPreferences.setLoginHash(it.loginHash)
        repository.newPreferences.setDeviceHash(it.deviceHash)
    }
}
