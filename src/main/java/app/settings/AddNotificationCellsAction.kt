/*
 * Wraps each push notification type in a switch-row cell that shares one view model, and appends
 * the cells to the section in list order without clearing it first.
 */
package app.settings

import app.menu.NotificationSettingsViewModel
import app.menu.PushNotificationType
import com.xwray.groupie.Section

class AddNotificationCellsAction(
    private val section: Section,
    private val viewModel: NotificationSettingsViewModel
) : (List<PushNotificationType>) -> Unit {

    override fun invoke(items: List<PushNotificationType>) {
        for (item in items) {
            val cell = NotificationSettingMenuItem(viewModel, item)
            section.add(cell)
        }
    }
}
