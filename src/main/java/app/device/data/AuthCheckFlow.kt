/*
 * Re-registers a signed-in account's hashes with the server, given a pair of a new login hash and
 * a newly computed device hash. It first sends a login hash update keyed by the stored device hash
 * and hands any error to NotFound404Recovery. It then saves the new login hash, authenticates, and
 * passes the result through DeviceResultSaver, which saves the device hash. Each step starts only
 * after the previous one completes.
 */
package app.device.data

import app.preferences.getDeviceHash
import app.preferences.getLoginHash
import app.preferences.AccountPreferencesReader
import com.quamenix.data.devices.entity.DevicesAuthResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class AuthCheckFlow(
    val repository: DeviceAuthRepository,
    val p: AccountPreferencesReader,
    val forceUpdate: Boolean
) : Function<Pair<String, String>, Single<DevicesAuthResult>> {

    override fun apply(it: Pair<String, String>): Single<DevicesAuthResult> {
        // The `!!` on both reads makes a missing stored device or login hash in p throw before any
        // request is made.
        val storedDeviceHash = p.getDeviceHash()!!
        // With forceUpdate, the newly computed hash (the pair's second value) is used for
        // authentication and saving, while the update request below still uses the stored hash.
        val deviceHash = if (forceUpdate) it.second else storedDeviceHash
        val oldLoginHash = p.getLoginHash()!!
        val loginHash = it.first
        return repository.remote.updateLoginHash(
            storedDeviceHash,
            loginHash,
            oldLoginHash
        )
            .onErrorResumeNext(
                NotFound404Recovery(
                    repository,
                    loginHash,
                    deviceHash
                )
            )
            .andThen(Completable.fromAction { repository.newPreferences.setLoginHash(loginHash) })
            .andThen(
                repository.remote.authenticate(
                    deviceHash,
                    loginHash
                )
            )
            .map(DeviceResultSaver(repository, deviceHash))
    }
}
