/*
 * Wraps one account setting item as a Groupie row bound through data binding; the item acts as the
 * row's action handler next to the shared view model, and the group decides one flag per row.
 */
package account

import account.settings.AccountSettingItem
import account.settings.AccountSettingsViewModel
import account.settings.SettingGroup
import app.binding.AccountMenuBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

/** One row of the account settings: its label; a tap goes to the view model. */
class AccountSettingMenuItem(
    private val viewModel: AccountSettingsViewModel,
    private val item: AccountSettingItem,
    private val group: SettingGroup
) : BindableItem<AccountMenuBinding>() {

    override fun getLayout(): Int = R.layout.cell_account_menu_item_with_sub_title

    override fun bind(viewBinding: AccountMenuBinding, position: Int) {
        viewBinding.setActionHandler(item)
        viewBinding.setViewModel(viewModel)
        // Every row except the last of its group, as isLast judges it, gets selected set to true.
        viewBinding.setSelected(!item.isLast(group))
    }
}
