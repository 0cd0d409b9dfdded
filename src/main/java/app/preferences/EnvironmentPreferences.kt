/*
 * Stores the environment string under one fixed key in the default SharedPreferences; get returns
 * null until setEnvironment has written something.
 */
package app.preferences

import android.content.SharedPreferences
import app.preferences.putStringPref

class EnvironmentPreferences(
    val defaultPreferences: SharedPreferences
) : EnvironmentPreferenceAccessor {

    override fun setEnvironment(environment: String) {
        defaultPreferences.putStringPref("environment(1:stgcanary, 2:prd, 3:prdcanary, 4:stg)", environment)
    }

    override fun get(): String? {
        return defaultPreferences.getString("environment(1:stgcanary, 2:prd, 3:prdcanary, 4:stg)", null)
    }
}
