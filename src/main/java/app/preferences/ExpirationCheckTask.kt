package app.preferences

import yq.a_2

class ExpirationCheckTask(
    private val target: PreferencesRepository,
    private val flag: Boolean,
    private val index: Int
) : a_2 {
    override fun run() {
        // Writes only when a tab is already selected (non-negative) or flag forces it; intRelay
        // then gets the same index.
        if (target.commonPreferences.getSelectedHomeGenderTab() >= 0 || flag) {
            target.commonPreferences.setSelectedHomeGenderTab(index)
            target.intRelay.c(index)
        }
    }
}
