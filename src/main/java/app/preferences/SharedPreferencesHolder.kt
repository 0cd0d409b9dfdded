/*
 * Keeps no state, since the constructor parameter is not stored.
 */
package app.preferences

import android.content.SharedPreferences

open class SharedPreferencesHolder(defaultPreferences: SharedPreferences)
