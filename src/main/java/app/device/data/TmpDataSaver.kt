package app.device.data

import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores member ID, sub, login hash and device hash through these setters.
 */
class TmpDataSaver(val repository: DeviceAuthRepository) : Consumer<DeviceAuthRepository.TmpData> {

    override fun accept(it: DeviceAuthRepository.TmpData) {
        repository.newPreferences.setAuthToken(it.memberId)
        repository.newPreferences.setPhoneNumber(it.sub)
        repository.newPreferences.setCountry(it.loginHash)
        repository.newPreferences.setEmail(it.deviceHash)
    }
}
