package app.product2

import adapter.AdapterItem
import androidx.databinding.ViewDataBinding
import app.binding.FiveTextBinding
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R

/**
 * Binds only the shared view model. Any two OtherItem rows count as equal content, so they are
 * never rebound for content.
 */
class OtherItem(private val viewModel: ProductDetailViewModel2) : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.cell_product_item_other

    override fun isContentSame(other: AdapterItem): Boolean = other is OtherItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as FiveTextBinding
        binding.items = viewModel
    }
}
