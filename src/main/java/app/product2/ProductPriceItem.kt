/*
 * A Groupie cell that binds the product detail view model into the price layout through
 * ProductRatingBinding.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import app.binding.ProductRatingBinding
import com.xwray.groupie.databinding.BindableItem
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class ProductPriceItem(
    private val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {

    override fun getLayout() = R.layout.cell_product_item_price

    /**
     * Any two ProductPriceItem instances count as the same item for diffing.
     */
    override fun isSameAs(other: Item<*>) = other is ProductPriceItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = (viewBinding as ProductRatingBinding)
        binding.productItem = viewModel
    }
}
