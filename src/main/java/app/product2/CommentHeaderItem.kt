/*
 * Defines a Groupie row for the comment header. bind casts the generic binding to
 * PriceRatingBinding and passes the detail view model through setPriceModel for the layout's
 * expressions to read.
 */
package app.product2

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import app.binding.PriceRatingBinding
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class CommentHeaderItem(private val viewModel: ProductDetailViewModel2) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_product_item_comment_header

    /**
     * Every CommentHeaderItem matches any other in content, so a diff never rebinds it for a
     * content change.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is CommentHeaderItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as PriceRatingBinding
        binding.setPriceModel(viewModel)
    }
}
