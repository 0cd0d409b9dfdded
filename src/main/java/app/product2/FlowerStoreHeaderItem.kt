package app.product2

import app.binding.ProductItemBinding13
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import gp.i_2
import hp.a_2

class FlowerStoreHeaderItem(
    private val viewModel: ProductDetailViewModel2
) : a_2<ProductItemBinding13>() {
    override fun e(): Int = R.layout.cell_product_item_flower_store_header

    /**
     * Matches any other FlowerStoreHeaderItem by class alone, even one holding a different view
     * model.
     */
    override fun s(other: i_2<*>): Boolean {
        return other is FlowerStoreHeaderItem
    }

    override fun w(
        viewBinding: ProductItemBinding13,
        position: Int
    ) {
        viewBinding.product = viewModel
    }
}
