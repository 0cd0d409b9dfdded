/*
 * A list row that binds the view model and one user style item into a product card. It limits the
 * name width once the card has been measured.
 */
package app.product2

import androidx.core.view.doOnPreDraw
import app.binding.ProductCardBinding13
import app.product5.ProductDetailViewModel2
import app.product6.UserStyleItem2
import com.dorritor.my.catalogue.R
import hp.a_2

class UserStylingItem(
    val item: UserStyleItem2,
    private val viewModel: ProductDetailViewModel2
) : a_2<ProductCardBinding13>() {
    override fun e(): Int {
        return R.layout.cell_product_item_user_styling
    }

    override fun w(
        viewBinding: ProductCardBinding13,
        position: Int
    ) {
        viewBinding.priceModel = viewModel
        viewBinding.productModel = item
        val view = viewBinding.nameView
        // Waits until the views are measured, because the width rule subtracts the price, badge
        // and icon widths from the card width.
        view.doOnPreDraw {
            ProductNameWidthRunnable(view, viewBinding).run()
        }
    }
}
