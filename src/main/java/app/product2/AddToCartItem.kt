/*
 * A list row that inflates the add-to-cart cell and hands the shared product detail view model to
 * its two-button binding.
 */
package app.product2

import app.binding.TwoButtonBinding2
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class AddToCartItem(
    val viewModel: ProductDetailViewModel2
) : BindableItem<TwoButtonBinding2>() {
    override fun getLayout() = R.layout.cell_product_item_add_to_cart
    /**
     * Reports the same content as any other AddToCartItem, whatever its view model, so a content
     * check alone never triggers a rebind.
     */
    override fun hasSameContentAs(other: Item<*>) = other is AddToCartItem

    override fun bind(viewBinding: TwoButtonBinding2, position: Int) {
        viewBinding.item = viewModel
    }
}
