/*
 * Redraws the notification row whose index arrives from the debounced selection stream, after
 * `SectionCountFilter` has passed it.
 */
package app.settings

import timber.log.Timber

internal class NotificationSettingSavedHandler(private val fragment: NotificationSettingFragment) : (Int) -> Unit {

    override operator fun invoke(index: Int) {
        Timber.d("notificationSettingSaved : $index")
        // Incoming indices start at 1, so index 3 refreshes adapter position 2.
        fragment.adapter.notifyItemChanged(index - 1)
    }
}
