package app.preferences

import android.content.SharedPreferences
import yq.d_2

class ListenerSubscription(
        private val repository: AccountPreferences,
        listener: LoginStateListener
) : d_2 {
    /**
     * cancel() must unregister the same instance that was registered, or it stays attached.
     */
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener = listener

    override fun cancel() {
        repository.prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
