/*
 * A Groupie list row for one SettingItem, bound through SummaryBinding together with the shared
 * SettingsViewModel.
 */
package app.settings

import app.binding.SummaryBinding
import app.menu.SettingItem
import app.menu.SettingsViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class AppSettingMenuItem(
    private val viewModel: SettingsViewModel,
    private val item: SettingItem
) : BindableItem<SummaryBinding>() {

    override fun getLayout(): Int = R.layout.cell_app_setting_menu_item

    override fun bind(viewBinding: SummaryBinding, position: Int) {
        val isLast = item.isLast
        viewBinding.setPriceInfo(viewModel)
        viewBinding.setStockInfo(item)
        // isSelected and isEnabled are always opposites, both taken from item.isLast.
        viewBinding.setIsSelected(!isLast)
        viewBinding.setIsEnabled(isLast)
    }
}
