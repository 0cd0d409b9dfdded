/*
 * An Action that stores index as selectedHomeGenderTab and emits it on intRelay, but only when the
 * stored tab is already non-negative or flag is true.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class ExpirationCheckTask(
    private val target: PreferencesRepository,
    private val flag: Boolean,
    private val index: Int
) : Action {
    override fun run() {
        if (target.commonPreferences.selectedHomeGenderTab >= 0 || flag) {
            target.commonPreferences.selectedHomeGenderTab = index
            target.intRelay.onNext(index)
        }
    }
}
