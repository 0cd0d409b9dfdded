package app.product2

import androidx.databinding.ViewDataBinding
import app.adapter.AdapterItem
import app.binding.ProductRatingBinding
import app.item.ViewBindingItem
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class ProductPriceItem(
    private val viewModel: ProductDetailViewModel2
) : ViewBindingItem() {

    override fun getLayoutId() = R.layout.cell_product_item_price

    /**
     * Any two price rows share one identity, so only one such row is tracked.
     */
    override fun isSameItem(other: AdapterItem) = other is ProductPriceItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = (viewBinding as ProductRatingBinding)
        binding.productItem = viewModel
    }
}
