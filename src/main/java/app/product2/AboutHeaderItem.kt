/*
 * A Groupie data-binding row that hands the product detail view model to the about-header layout
 * as its viewModel variable.
 */
package app.product2

import app.binding.CellProductItemAboutHeaderBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class AboutHeaderItem(private val viewModel: ProductDetailViewModel2) :
    BindableItem<CellProductItemAboutHeaderBinding>() {
    override fun getLayout(): Int = layoutId

    val layoutId: Int
        get() = R.layout.cell_product_item_about_header

    /**
     * Any AboutHeaderItem matches any other, so diffing treats every header as the same row.
     */
    override fun isSameAs(otherItem: Item<*>): Boolean {
        return otherItem is AboutHeaderItem
    }

    override fun bind(viewBinding: CellProductItemAboutHeaderBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }
}
