/*
 * Chooses how to refresh authentication from two flags: the first is true when both login and
 * device hashes are stored, the second when a login hash is stored.
 */
package app.device.data

import app.preferences.getDeviceHash
import app.preferences.getLoginHash
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class AuthUpdateDecider(val repository: DeviceAuthRepository) :
        Function<Pair<Boolean, Boolean>, Completable> {

    override fun apply(it: Pair<Boolean, Boolean>): Completable {
        // Both hashes are stored, so the full update is rerun with forceUpdate true and a freshly
        // computed device hash.
        return if (it.first) {
            repository.updateAuth(repository.newPreferences, true)
        } else {
            if (it.second) {
                // Only a login hash is stored. The old account's device hash is reused unless it
                // needs replacing, in which case a fresh hash is computed, and
                // DevicesUpdateHandler saves the response.
                val deviceHash = when {
                    repository.newPreferences.getDeviceHash() != null -> repository.computeHash(null)
                    repository.oldAccountPreferences.needsNewDeviceHash() -> repository.computeHash(null)
                    else -> repository.oldAccountPreferences.getDeviceHash()!!
                }
                repository.remote.authenticate(
                    deviceHash,
                    repository.newPreferences.getLoginHash()!!
                )
                    .flatMapCompletable(
                        DevicesUpdateHandler(
                            repository,
                            deviceHash
                        )
                    )
            } else {
                // With no login hash stored, nothing is sent.
                Completable.complete()
            }
        }
    }
}
