package app.preferences

import io.reactivex.rxjava3.functions.Action

/**
 * kind 0 sets the store floormap tooltip flag; any other value sets the display flag.
 */
class FlagToggleTask(
    private val target: PreferencesRepository,
    private val flag: Boolean,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> target.commonPreferences.setShowStoreFloormapTooltip(flag)
            else -> target.commonPreferences.setDisplayFlag(flag)
        }
    }
}
