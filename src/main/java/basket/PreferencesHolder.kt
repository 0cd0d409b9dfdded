/*
 * Carries one SharedPreferences instance under a type of its own.
 */
package basket

import android.content.SharedPreferences

internal class PreferencesHolder(
    val preferences: SharedPreferences
)
