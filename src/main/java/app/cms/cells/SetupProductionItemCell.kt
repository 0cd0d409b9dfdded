package app.cms.cells

import android.content.Context
import app.binding.ProductCardBinding3
import app.product6.ProductCollectionItem2
import app.search3.ProductListViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R
import databinding.ViewDataBinding
import groupadapter.AdapterItem
import support.InAppMessagingHelper

/**
 * A cell to show product info on a bottom sheet.
 */

class SetupProductionItemCell(
    val model: ProductCollectionItem2,
    context: Context,
    val viewModel: ProductListViewModel2,
    val imageRatio: String,
) : ViewBindingItem() {
    override fun getLayoutId(): Int = R.layout.cell_setup_production_item_bottom_sheet

    override fun isSameItem(other: AdapterItem): Boolean {
        return other is ImageItemCell
    }

    override fun bindView(vb: ViewDataBinding, position: Int) {
        (vb as ProductCardBinding3).run {
            badge = model
            product = viewModel
            subtitle = imageRatio
            // Joins gender name and size range with ", " when both are present, so "Women" and
            // "S-XL" give "Women, S-XL". Otherwise the title shows whichever one is non-empty, and
            // it is sizeRange when genderName is empty.
            title = if (model.genderName.isNullOrEmpty()) model.sizeRange else if (model.sizeRange.isNullOrEmpty()) model.genderName else InAppMessagingHelper.concat3(model.genderName, ", ", model.sizeRange)
        }
    }
}
