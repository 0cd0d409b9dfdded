/*
 * Cancellable handed to the emitter in observeLoggedIn. Cancelling it unregisters the login
 * listener from the same preferences it was registered on.
 */
package app.preferences

import android.content.SharedPreferences
import io.reactivex.rxjava3.functions.Cancellable

class ListenerSubscription(
        private val repository: AccountPreferences,
        listener: LoginStateListener
) : Cancellable {
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener = listener

    override fun cancel() {
        repository.prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
