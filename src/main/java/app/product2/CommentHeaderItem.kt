package app.product2

import adapter.AdapterItem
import androidx.databinding.ViewDataBinding
import app.binding.PriceRatingBinding
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R

/**
 * Header above the comments. It binds only the shared view model, and any two headers count as
 * equal content.
 */
class CommentHeaderItem(private val viewModel: ProductDetailViewModel2) : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.cell_product_item_comment_header

    override fun isContentSame(other: AdapterItem): Boolean = other is CommentHeaderItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as PriceRatingBinding
        binding.priceModel = viewModel
    }
}
