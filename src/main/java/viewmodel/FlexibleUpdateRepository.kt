package viewmodel

import app.preferences.AppPreferenceAccessor

/**
 * When the flexible update dialog was last shown. The dialog is offered again once a day has
 * passed since then.
 */
class FlexibleUpdateRepository(private val preferences: AppPreferenceAccessor) {

    fun markDialogShown() {
        preferences.lastShowedFlexibleUpdateDialogTime = System.currentTimeMillis()
    }

    fun isDialogDue(): Boolean =
        System.currentTimeMillis() - preferences.lastShowedFlexibleUpdateDialogTime >= DIALOG_INTERVAL_MILLIS

    companion object {
        const val DIALOG_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L
    }
}
