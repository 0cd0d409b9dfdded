/*
 * Writes flag into commonPreferences when run: kind 0 sets the store floormap tooltip flag, and
 * any other kind sets the display flag.
 */
package app.preferences

import yq.a_2

class FlagToggleTask(
    private val target: PreferencesRepository,
    private val flag: Boolean,
    private val kind: Int
) : a_2 {
    override fun run() {
        when (kind) {
            0 -> target.commonPreferences.setShowStoreFloormapTooltip(flag)
            else -> target.commonPreferences.setDisplayFlag(flag)
        }
    }
}
