package app.product2

import adapter.AdapterItem
import androidx.databinding.ViewDataBinding
import app.binding.TwoTextItemBinding
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R

/**
 * Footer below the comments. It only hands the shared view model to the layout, and any two
 * footers count as equal content.
 */
class CommentFooterItem(
    private val viewModel: ProductDetailViewModel2
) : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.cell_product_item_comment_footer

    override fun isContentSame(other: AdapterItem): Boolean = other is CommentFooterItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as TwoTextItemBinding
        binding.productItem = viewModel
    }
}
