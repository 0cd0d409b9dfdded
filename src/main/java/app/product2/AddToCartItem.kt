package app.product2

import app.binding.TwoButtonBinding2
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import gp.i_2
import hp.a_2

class AddToCartItem(
    val viewModel: ProductDetailViewModel2
) : a_2<TwoButtonBinding2>() {
    override fun e() = R.layout.cell_product_item_add_to_cart
    /**
     * Any two AddToCartItem instances match; only the view model is bound.
     */
    override fun s(other: i_2<*>) = other is AddToCartItem

    override fun w(viewBinding: TwoButtonBinding2, position: Int) {
        viewBinding.item = viewModel
    }
}
