/*
 * Groupie item that binds one product collection entry, the view model and the image ratio string
 * into a ProductCardBinding3, and builds the title from the entry's gender name and size range.
 */
package app.cms.cells

import android.content.Context
import app.binding.ProductCardBinding3
import app.product6.ProductCollectionItem2
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import support.InAppMessagingHelper

/**
 * A cell to show product info on a bottom sheet.
 */

class SetupProductionItemCell(
    val model: ProductCollectionItem2,
    context: Context,
    val viewModel: ProductListViewModel2,
    val imageRatio: String,
) : BindableItem<ViewDataBinding>() {
    override fun getLayout(): Int = R.layout.cell_setup_production_item_bottom_sheet

    /**
     * Any two SetupProductionItemCells count as the same item, whatever their model.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is SetupProductionItemCell
    }

    override fun bind(vb: ViewDataBinding, position: Int) {
        (vb as ProductCardBinding3).run {
            badge = model
            product = viewModel
            subtitle = imageRatio
            // If the gender name is null or empty, the size range (possibly null) is the title. If
            // only the size range is missing, the gender name stands alone. Otherwise both are
            // passed to concat3 with a comma separator.
            title = if (model.genderName.isNullOrEmpty()) model.sizeRange else if (model.sizeRange.isNullOrEmpty()) model.genderName else InAppMessagingHelper.concat3(model.genderName, ", ", model.sizeRange)
        }
    }
}
