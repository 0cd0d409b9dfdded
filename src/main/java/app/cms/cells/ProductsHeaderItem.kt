/*
 * Binds a products header row by handing its layout data and the product list view model to a
 * two-text view binding.
 */
package app.cms.cells

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.binding.TwoTextBinding
import app.cms.layout.ProductsHeaderLayoutData
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R

class ProductsHeaderItem(
    val data: ProductsHeaderLayoutData,
    productListViewModel: ProductListViewModel
) :
    BindableItem<TwoTextBinding>() {

    /**
     * Stored as ProductListViewModel2, which ProductListViewModel must extend or implement for
     * this assignment to compile.
     */
    val viewModel: ProductListViewModel2 = productListViewModel

    override fun getLayout(): Int {
        return R.layout.plp_media_with_products_item_header
    }

    /**
     * Sameness equals content equality: two headers match when their data is equal, so diffing
     * treats a rebuilt header with unchanged data as the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other)
                && other is ProductsHeaderItem
                && data == other.data
    }

    override fun bind(binding: TwoTextBinding, pos: Int) {
        binding.item = data
        binding.detail = viewModel
    }

    override fun initializeViewBinding(view: View): TwoTextBinding {
        return TwoTextBinding.bind(view)
    }
}
