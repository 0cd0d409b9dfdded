/*
 * Binds one radio-option row of the chat setting list to the shared view model and its option. It
 * also chooses the dividers from the option's position.
 */
package app.settings

import app.menu.IqChatSettingOption
import app.menu.IqChatViewModel
import app.binding.RadioOptionsBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class IqChatSettingMenuItem(private val viewModel: IqChatViewModel,
                            private val item: IqChatSettingOption) : BindableItem<RadioOptionsBinding>() {

    override fun getLayout() = R.layout.cell_iq_chat_setting_menu_item

    override fun bind(viewBinding: RadioOptionsBinding, position: Int) {
        // Example: the option with `isLast` true gets only a bottom divider. Every other option
        // gets only a top divider, so adjacent rows share one line.
        val bottomVisibility = item.isLast
        viewBinding.setViewModel(viewModel)
        viewBinding.setItem(item)
        viewBinding.setShowTopDivider(!bottomVisibility)
        viewBinding.setShowBottomDivider(bottomVisibility)
    }
}
