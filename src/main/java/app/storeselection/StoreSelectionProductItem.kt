/*
 * Product info cell; bind only passes the product detail view model to the layout's data binding.
 */
package app.storeselection

import app.bindable.ViewBindingItem
import app.binding.ProductInfoBinding
import com.dorritor.my.catalogue.R
import product.detail.ProductDetailViewModel

class StoreSelectionProductItem(
    val viewModel: ProductDetailViewModel
) : ViewBindingItem<ProductInfoBinding>() {
    override fun getLayout() = R.layout.cell_store_selection_product

    override fun bind(viewBinding: ProductInfoBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }
}
