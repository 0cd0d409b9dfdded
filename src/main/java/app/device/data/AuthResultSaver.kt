/*
 * Writes the member id and the sub value from an auth result into newPreferences, storing sub as
 * the phone number and an empty string when it is null.
 */
package app.device.data

import com.quamenix.data.devices.entity.DevicesAuthResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * 認証結果で得た会員情報を保存する。
 */
class AuthResultSaver(val repository: DeviceAuthRepository) : Consumer<DevicesAuthResult> {

    override fun accept(it: DevicesAuthResult) {
        repository.newPreferences.setMemberId(it.memberId)
        repository.newPreferences.setPhoneNumber(it.sub ?: "")
    }
}
