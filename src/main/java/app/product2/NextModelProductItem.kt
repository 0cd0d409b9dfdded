/*
 * A card row for one product in the next-model list. It binds the product, the shared detail view
 * model, the image ratio and a selected flag into the card binding. Two rows match when both are
 * NextModelProductItem, and match further when their products are equal. When a row is compared
 * against a new item, o hands back the new product's favorite flag.
 */
package app.product2

import android.view.View
import app.binding.ProductCardBinding6
import app.product5.ProductDetailViewModel2
import app.product6.ProductItem2
import com.dorritor.my.catalogue.R
import gp.i_2
import hp.a_2
import hp.b_2

class NextModelProductItem(
    val productItem: ProductItem2,
    val viewModel: ProductDetailViewModel2,
    val isSelected: Boolean,
    val imageRatio: String,
) : a_2<ProductCardBinding6>() {
    override fun e() = R.layout.cell_product_item_next_model_item
    override fun s(other: i_2<*>) = other is NextModelProductItem
    override fun r(other: i_2<*>) =
        other is NextModelProductItem && productItem == other.productItem

    /**
     * The cast is unchecked, so the new item must be a NextModelProductItem; the value returned is
     * its product's favorite flag.
     */
    override fun o(newItem: i_2<*>): Any =
        (newItem as NextModelProductItem).productItem.isFavorite

    override fun n(itemView: View): b_2<ProductCardBinding6> {
        return super.n(itemView).apply {
            o(false)
        }
    }

    /**
     * The binding's fields are reused: the image ratio goes into name and the selected flag goes
     * into favorite.
     */
    override fun w(viewBinding: ProductCardBinding6, position: Int) {
        with(viewBinding) {
            priceInfo = productItem
            item = viewModel
            name = imageRatio
            favorite = isSelected
            H()
        }
    }

}
