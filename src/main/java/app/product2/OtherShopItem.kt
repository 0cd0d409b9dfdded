package app.product2

import adapter.AdapterItem
import androidx.databinding.ViewDataBinding
import app.binding.ConstraintBinding
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R

/**
 * Binds only the shared view model. Any two OtherShopItem rows count as equal content, so they are
 * never rebound for content.
 */
class OtherShopItem(
    private val viewModel: ProductDetailViewModel2
) : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.cell_product_item_other_shop

    override fun isContentSame(other: AdapterItem): Boolean = other is OtherShopItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ConstraintBinding
        binding.items = viewModel
    }
}
