/*
 * Defines a Groupie row for the product comment footer. bind casts the generic binding to
 * TwoTextItemBinding and gives it the detail view model, and the layout's binding expressions draw
 * the content.
 */
package app.product2

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import app.binding.TwoTextItemBinding
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class CommentFooterItem(
    private val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_product_item_comment_footer

    /**
     * Any two footers count as equal in content, so the diff never rebinds one for a content
     * change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is CommentFooterItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as TwoTextItemBinding
        binding.productItem = viewModel
    }
}
