/*
 * Opens the system notification settings page for this app when a navigation event arrives. The
 * event's value is ignored.
 */
package app.settings

import android.content.Intent

internal class OpenNotificationSettingsAction2(private val fragment: NotificationSettingFragment) : (Any?) -> Unit {
    override operator fun invoke(event: Any?) {

        Intent().run {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The extra names this app's package, so the system page opens on its settings rather
            // than a general list.
            putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
            fragment.requireContext().startActivity(this)
        }

    }
}
