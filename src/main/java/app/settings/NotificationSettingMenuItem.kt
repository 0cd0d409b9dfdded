/*
 * A list cell that binds a notification type and the settings view model into a switch row layout;
 * the row is enabled unless the type reports itself as the last one.
 */
package app.settings

import app.binding.SwitchRowBinding
import app.menu.NotificationSettingsViewModel
import app.menu.PushNotificationType
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class NotificationSettingMenuItem(
    val viewModel: NotificationSettingsViewModel,
    private val item: PushNotificationType
) : BindableItem<SwitchRowBinding>() {

    override fun getLayout(): Int = R.layout.cell_notification_setting_menu_item

    override fun bind(viewBinding: SwitchRowBinding, position: Int) {
        val last = item.isLast
        viewBinding.summaryModel = viewModel
        viewBinding.detailModel = item
        viewBinding.enabled = !last
    }
}
