package preferences

import android.content.SharedPreferences

/**
 * The login hash, kept in prefs under KEY_LOGIN_HASH; empty when not logged in.
 */
class LoginPreferences(val prefs: SharedPreferences) {

    fun getLoginHash(): String = prefs.getString(KEY_LOGIN_HASH, null) ?: ""

    companion object {
        const val KEY_LOGIN_HASH = "login_hash"
    }
}
