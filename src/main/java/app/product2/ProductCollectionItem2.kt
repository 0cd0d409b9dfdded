/*
 * A collection row that binds the detail view model into the list cell, keeps the latest binding,
 * and gives the list a new adapter on each bind.
 */
package app.product2

import app.binding.ListBinding6
import app.product5.ProductDetailViewModel2
import app.product6.PdpBannerBusinessModel
import com.dorritor.my.catalogue.R
import gp.e_2
import hp.a_2
import hp.b_2

class ProductCollectionItem2(
    data: PdpBannerBusinessModel.CmsProductCollection,
    val viewModel: ProductDetailViewModel2,
    val imageRatio: String,
) : a_2<ListBinding6>() {
    /**
     * Null until the first bind, then replaced by each later bind so that code outside bind can
     * reach the current view.
     */
    var binding: ListBinding6? = null
    override fun e(): Int = R.layout.cell_product_collection_item

    override fun w(viewBinding: ListBinding6, position: Int) {
        viewBinding.apply {
            binding = this
            item = viewModel
            refresh()
            // A new e_2 adapter is created on every bind and replaces any earlier adapter.
            list.adapter = e_2<b_2<*>>()
        }
    }
}
