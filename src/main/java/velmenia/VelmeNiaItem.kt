/*
 * Groupie list row for one region that pushes the region, its selected flag and the view model
 * into the row's data binding.
 */
package velmenia

import androidx.databinding.ViewDataBinding
import app.binding.ColorSizeBinding2
import app.config.CountryCode
import app.region.setting.VelmeNiaViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class VelmeNiaItem(
    val region: CountryCode,
    val selected: Boolean,
    val viewModel: VelmeNiaViewModel
) : BindableItem<ViewDataBinding>() {
    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as ColorSizeBinding2).apply {
            colorOption = region
            this.selected = this@VelmeNiaItem.selected
            sizeOption = viewModel
        }
    }

    /**
     * This layout's binding must be ColorSizeBinding2, since bind casts to it.
     */
    override fun getLayout(): Int = R.layout.cell_region_setting
}
