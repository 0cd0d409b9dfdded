package app.preferences

import yq.a_2

/**
 * Each run turns the common preferences flag on.
 */
class EnableTask(private val owner: PreferencesRepository) : a_2 {
    /**
     * Fixed at true, so this task can never disable.
     */
    private val enabled: Boolean = true

    override fun run() {
        owner.commonPreferences.setEnabled(enabled)
    }
}
