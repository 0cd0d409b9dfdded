/*
 * Builds the Groupie items that a paging adapter shows for the review list: one bound cell per
 * review, spacer cells for the loading, header and footer slots, no empty-state item, and a
 * failure cell chosen by failure type. The column count is read once from the
 * review_list_column_num resource; getPageCount returns it and the footer spacer is given it.
 */
package review

import com.xwray.groupie.Item
import android.content.res.Resources
import app.backinstock.viewmodel.BackInStockViewModel
import com.xwray.groupie.databinding.BindableItem
import app.catalogue.Failure
import com.dorritor.ja.catalogue.databinding.CellReviewBinding
import com.dorritor.ja.catalogue.databinding.CellReviewFailureBinding
import com.dorritor.my.catalogue.R
import app.backinstock.model.ReviewItem as Review
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.catalogue.ui.OfflineItem

class ReviewItemFactory(
    private val viewModel: BackInStockViewModel,
    private val resources: Resources
) : PagingItemFactory<Review> {

    private val columnCount = resources.getInteger(R.integer.review_list_column_num)
    override fun getPageCount() = columnCount

    override fun createItem(content: Review): Item<*> {
        return ReviewItem(content, viewModel, resources)
    }

    /**
     * Cell for one review, which binds the view model and the review into the layout's data
     * binding variables and wires the helpful flag.
     */
    class ReviewItem(
        val item: Review,
        val viewModel: BackInStockViewModel,
        val resources: Resources
    ) : BindableItem<CellReviewBinding>() {
        override fun getLayout(): Int = R.layout.cell_review
        /**
         * Divides the grid's span count by the column count so that columnCount reviews fill one
         * row; with 4 spans and 2 columns each cell takes 2 spans, and integer division drops any
         * remainder.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / resources.getInteger(R.integer.review_list_column_num)

        override fun isSameAs(other: Item<*>): Boolean {
            return other is ReviewItem && item == other.item
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            return other is ReviewItem && item.id == other.item.id
        }

        override fun bind(viewBinding: CellReviewBinding, position: Int) {
            viewBinding.apply {
                setDetails(viewModel)
                setProduct(item)
                // Applies the data binding now rather than on the next frame, so a recycled cell
                // does not briefly show the previous review.
                executePendingBindings()
                // A likeable review is marked helpful from its cell's flag (a like, sent through the activity's product
                // view model); the count beside the flag is the review's helpful count.
                root.findViewById<android.view.View>(R.id.review_helpful_flag).setOnClickListener(if (item.isLikeable == true) android.view.View.OnClickListener {
                    // findFragment walks up from the clicked view to the hosting ReviewFragment,
                    // whose activity scope and factory supply the shared product view model.
                    val list = androidx.fragment.app.FragmentManager.findFragment<ReviewFragment>(it)
                    androidx.lifecycle.ViewModelProvider(list.requireActivity(), list.viewModelFactory)[app.product5.ProductDetailViewModel2::class.java]
                        .sendReviewReaction(item, app.backinstock.viewmodel.ReviewReaction.LIKE)
                } else null)
                // A null helpful count leaves the count text empty.
                root.findViewById<android.widget.TextView>(R.id.review_helpful_count).text = item.helpfulCount?.toString()
            }
        }
    }

    class ReviewFailureItem(private val viewModel: BackInStockViewModel) : BindableItem<CellReviewFailureBinding>() {
        override fun getLayout() = R.layout.cell_review_failure

        override fun bind(viewBinding: CellReviewFailureBinding, position: Int) {
            viewBinding.setModel(viewModel)
        }
    }

    override fun createLoadingItem(): Item<*> {
        return SpacerItem(R.layout.cell_loading_now, 1)
    }

    override fun createHeaderItem(): Item<*> {
        return SpacerItem(R.layout.cell_empty, 1)
    }

    override fun createFooterItem(): Item<*> {
        return SpacerItem(R.layout.cell_review_placeholder, columnCount)
    }

    override fun createEmptyItem(): Item<*>? {
        return null
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return when (status.type) {
            // Offline failures get the shared offline cell; every other failure type gets the
            // review-specific failure cell, and both are bound to the same view model.
            Failure.FailureType.OFFLINE.value -> OfflineItem(viewModel)
            else -> ReviewFailureItem(viewModel)
        }
    }
}
