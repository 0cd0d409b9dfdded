/*
 * Applies flag by kind when run: 0 passes it to booleanSubject.c, 1 sets the feature flag, and any
 * other kind sets the option flag.
 */
package app.preferences

import yq.a_2

class SettingsToggleTask(
    private val target: PreferencesRepository,
    private val flag: Boolean,
    private val kind: Int
) : a_2 {
    override fun run() {
        when (kind) {
            0 -> target.booleanSubject.c(flag)
            1 -> target.commonPreferences.setFeatureFlag(flag)
            else -> target.commonPreferences.setOptionFlag(flag)
        }
    }
}
