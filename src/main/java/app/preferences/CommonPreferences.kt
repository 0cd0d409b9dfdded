package app.preferences

import android.content.SharedPreferences

/**
 * The app-wide preferences shared by features (the push registration token).
 */
class CommonPreferences(val sharedPreferences: SharedPreferences) {

    /** The push registration token, or null before one is stored. */
    fun getRegistrationToken(): String? =
        sharedPreferences.getString("uqapp_fcm_token", null)?.takeIf { it.isNotEmpty() }
}
