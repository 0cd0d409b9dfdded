/*
 * Change listener behind observeLoggedIn. For writes to the "logged in" key it re-reads isLoggedIn
 * and forwards the value, and it ignores all other keys.
 */
package app.preferences

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.ObservableEmitter

class LoginStateListener(
        private val preferences: AccountPreferences,
        private val emitter: ObservableEmitter<Boolean>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "logged in") {
            val createEmitter = emitter
            // Nothing is pushed once the emitter is disposed.
            if (!createEmitter.isDisposed()) {
                // The value is re-read because the change event carries only the key.
                createEmitter.onNext(preferences.isLoggedIn())
            }
        }
    }
}
