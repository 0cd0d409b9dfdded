package app.product2

import app.binding.InfoBindingBase
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import gp.i_2
import hp.a_2

class ProductMaterialItem(
    val viewModel: ProductDetailViewModel2,
) : a_2<InfoBindingBase>() {
    override fun e() = R.layout.cell_product_item_material

    override fun w(viewBinding: InfoBindingBase, position: Int) {
        viewBinding.viewModel = viewModel
    }

    /**
     * Any two ProductMaterialItem instances match here.
     */
    override fun s(other: i_2<*>) = other is ProductMaterialItem
    /**
     * Compares only backInStockState; other view model changes do not make this false.
     */
    override fun r(other: i_2<*>): Boolean {
        return other is ProductMaterialItem && other.viewModel.backInStockState == viewModel.backInStockState
    }
}
