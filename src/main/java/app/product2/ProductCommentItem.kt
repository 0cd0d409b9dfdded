/*
 * Defines a Groupie row for a single review. It uses the view-binding variant of BindableItem but
 * creates a data binding in initializeViewBinding, so the layout's variables can be set. bind
 * fills in the review, its title and the view model, then asks the size view to lay itself out
 * again.
 */
package app.product2

import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import app.binding.ProductSummaryBinding
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.viewbinding.BindableItem
import com.dorritor.my.catalogue.R
import app.backinstock.model.ReviewItem

class ProductCommentItem(
    private val viewModel: ProductDetailViewModel2,
    private val comment: ReviewItem
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_product_item_comment

    override fun getChangePayload(newItem: Item<*>): Any {
        // The diff payload is the new review's rating and size flags, for example [true, false].
        // The cast assumes this is only called for another ProductCommentItem.
        return listOf((newItem as ProductCommentItem).comment.isRatingEffective, (newItem).comment.isSizeEffective)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is ProductCommentItem && other.comment == comment
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ProductCommentItem && comment.reviewId == other.comment.reviewId
    }

    /**
     * checkNotNull throws IllegalStateException if the view's layout is not a data binding layout.
     */
    override fun initializeViewBinding(view: android.view.View): ViewDataBinding = checkNotNull(androidx.databinding.DataBindingUtil.bind(view))

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ProductSummaryBinding
        binding.ratingSummary = comment
        // A title equal to the resource key text is replaced by the localised placeholder string;
        // any other title is shown unchanged.
        binding.brand = if (comment.title == "text_review_no_title_placeholder") binding.root.context.getString(R.string.text_review_no_title_placeholder) else comment.title
        binding.product = viewModel
        binding.sizeView.requestLayout()
    }
}
