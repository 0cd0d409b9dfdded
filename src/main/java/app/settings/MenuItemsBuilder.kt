/*
 * Turns the stored chat setting into list rows, one per `IqChatSettingOption`. Exactly the option
 * whose setting equals the stored value is marked selected.
 */
package app.settings

import app.menu.IqChatSettingOption
import app.menu.IqChatViewModel
import com.quamenix.data.preferences.entity.IqChatSetting
import com.xwray.groupie.Section

internal class MenuItemsBuilder(private val section: Section,
                  private val viewModel: IqChatViewModel) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        val setting = value as IqChatSetting
        for (item in IqChatSettingOption.values()) {
            // Writes onto the shared option values, so the flag stays on each option after this
            // call.
            item.isSelected = item.setting == setting
            // Each emission appends a full set of rows without clearing the section.
            IqChatSettingMenuItem(viewModel, item)
                .also { section.add(it) }
        }
    }
}
