package app.preferences

import android.content.SharedPreferences
import hr.h
import wq.k_2

class LoginStateListener(
        private val preferences: AccountPreferences,
        private val emitter: k_2<Boolean>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "logged in") {
            // Throws ClassCastException unless the emitter is an h.a_2.
            val createEmitter = emitter as h.a_2<Boolean>
            // Nothing is pushed while a() is true.
            if (!createEmitter.a()) {
                // Pushes the stored value from the repository, not from the changed preferences
                // passed in.
                createEmitter.b(preferences.isLoggedIn)
            }
        }
    }
}
