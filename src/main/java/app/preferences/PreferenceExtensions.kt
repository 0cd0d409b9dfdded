package app.preferences

import android.content.SharedPreferences

/**
 * Writes one string with apply(): in memory at once, on disk in the background.
 */
fun SharedPreferences.putStringPref(key: String, value: String?) {
    edit().putString(key, value).apply()
}
