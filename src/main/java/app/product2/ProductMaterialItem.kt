/*
 * A material info row that binds the detail view model into its cell.
 */
package app.product2

import app.binding.InfoBindingBase
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class ProductMaterialItem(
    val viewModel: ProductDetailViewModel2,
) : BindableItem<InfoBindingBase>() {
    override fun getLayout() = R.layout.cell_product_item_material

    override fun bind(viewBinding: InfoBindingBase, position: Int) {
        viewBinding.viewModel = viewModel
    }

    override fun isSameAs(other: Item<*>) = other is ProductMaterialItem
    /**
     * Only the back-in-stock state is compared, so a change there rebinds the row, while other
     * view model changes do not count as a content change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ProductMaterialItem && other.viewModel.backInStockState == viewModel.backInStockState
    }
}
