/*
 * Action that, when run, marks the repository's common preferences as enabled.
 */
package app.preferences

import io.reactivex.rxjava3.functions.Action

class EnableTask(private val owner: PreferencesRepository) : Action {
    private val enabled: Boolean = true

    override fun run() {
        owner.commonPreferences.setEnabled(enabled)
    }
}
