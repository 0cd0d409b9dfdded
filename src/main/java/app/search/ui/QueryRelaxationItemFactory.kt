/*
 * Builds the Groupie items for a paged list of query-relaxation results. The paging framework
 * calls the create methods: both the header and the empty state show the "search by other" cell,
 * loading shows a spacer, and failures show an offline cell or a generic failure cell depending on
 * the status type. Each page entry becomes a row that shows the relaxed query and a caption of the
 * selected filter codes, with every code except the query struck through. Under these sits a
 * horizontal nested list of up to ten product cards. Each row builds a fresh inner adapter on
 * every bind but keeps the inner list's scroll position and a minimum height that only grows. The
 * product cards size themselves from the screen width.
 */
package app.search.ui

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImagesBinding
import app.binding.ListFooterBinding
import app.binding.ProductCardBinding14
import app.binding.SingleValueBinding
import app.binding.StatusBinding
import app.binding2.dpToPxValue
import app.binding2.setEndMargin
import app.binding2.setStartMargin
import app.catalogue.Failure
import app.catalogue.ui.OfflineItem
import app.error2.getScreenWidth
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.search3.ProductItem2
import app.search3.ProductListViewModel2
import app.search3.QueryRelaxationProductListItem
import app.search3.SearchViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import search.suggest.SuggestViewModel

class QueryRelaxationItemFactory(
        val productListViewModel: SearchViewModel,
        val searchContentsViewModel: SuggestViewModel
) : PagingItemFactory<Any> {

    /**
     * Every item spans a whole row at this value, getPageCount returns it, and the placeholder
     * footer divides by it.
     */
    val spanCount = 1

    override fun createHeaderItem(): Item<*> =
        QueryRelaxationOtherSearchItem(productListViewModel)

    override fun createEmptyItem(): Item<*> =
        QueryRelaxationOtherSearchItem(productListViewModel)

    override fun getPageCount(): Int
        = spanCount

    override fun createLoadingItem(): Item<*> =
        SpacerItem(R.layout.cell_loading_now, 1)

    override fun createFooterItem(): Item<*> = PlaceholderItem(spanCount)

    /**
     * The cast is unchecked, so every content the paging source delivers must be a
     * QueryRelaxationProductListItem, or a ClassCastException is thrown.
     */
    override fun createItem(content: Any): Item<*> =
        QueryRelaxationContentItem(
            content as QueryRelaxationProductListItem,
            productListViewModel,
            searchContentsViewModel
        )

    /**
     * Only the OFFLINE type's value maps to the offline cell; every other type, including unknown
     * ones, gets SearchFailureItem.
     */
    override fun createStatusItem(status: PagingStatusFailure): Item<*> =
        when (status.type) {
            Failure.FailureType.OFFLINE.value -> OfflineItem(productListViewModel)
            else -> SearchFailureItem(productListViewModel)
        }

    class QueryRelaxationContentItem(
        val content: QueryRelaxationProductListItem,
        val productListViewModel: SearchViewModel,
        searchContentsViewModel: SuggestViewModel
    ) : BindableItem<ViewDataBinding>() {

        /**
         * Largest non-zero measured height seen by heightTracker. It starts at 0 and lives as long
         * as this item, so it carries over across rebinds of the row.
         */
        var minHeight = 0

        // keeps the list at least as tall as the tallest height measured so far
        val heightTracker = object : RecyclerView.OnScrollListener() {
            // A measured height of 0 (not laid out yet) is skipped so that it cannot count as a
            // measurement. For example, heights 300 then 250 leave the minimum at 300, so the list
            // does not shrink when shorter cards scroll in.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val newHeight = recyclerView.measuredHeight
                if (newHeight != 0 && minHeight < newHeight) {
                    minHeight = newHeight
                    recyclerView.minimumHeight = newHeight
                }
            }
        }

        override fun getLayout() = R.layout.cell_query_relaxation_content

        /**
         * The payload is the new item's product list, so a row Groupie treats as the same item
         * (same query) is rebound with that list as its change payload.
         */
        override fun getChangePayload(newItem: Item<*>): Any? =
            (newItem as QueryRelaxationContentItem).content.productList

        /**
         * Rows are matched by query alone, so a row whose products changed is updated in place
         * rather than removed and re-added. hasSameContentAs then decides whether it changed by
         * comparing the whole content.
         */
        override fun isSameAs(other: Item<*>): Boolean =
            other is QueryRelaxationContentItem &&
                    content.query == other.content.query

        override fun hasSameContentAs(other: Item<*>): Boolean =
            other is QueryRelaxationContentItem && content == other.content

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as ListFooterBinding) {
                // At most ten products are shown: 14 products gives 10, and 4 gives 4. This count
                // also sets the view cache size and decides which card is last.
                val productCount = Math.min(content.productList.size, 10)
                footer.text = root.context.getString(R.string.text_search_query).format(content.query)
                // Folds the filter codes into one CharSequence, starting from empty. A code equal
                // to the query (or to "" when the query is null) is skipped. Every other code is
                // appended after a space with a strikethrough over its full length. With codes [a,
                // b] and query a, the result is " b" with b struck. TextUtils.concat keeps the
                // spans.
                caption.text = productListViewModel.selectedFilterCodes.fold<String, CharSequence>("") { acc, string ->
                    if (string == content.query ?: "") acc
                    else TextUtils.concat(acc, " ", SpannableString(string).apply {
                        setSpan(StrikethroughSpan(), 0, string.length, 0)
                    })
                }
                val groupAdapter = GroupAdapter<GroupieViewHolder>()
                list.run {
                    // The old layout manager's state is saved before the manager is replaced, then
                    // restored onto the new one, so the horizontal scroll position survives
                    // rebinding. On the first bind there is no manager and the state is null.
                    val previousState = layoutManager?.onSaveInstanceState()
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // Caches as many views as there are products shown, so scrolling back and
                    // forth does not rebind cards.
                    setItemViewCacheSize(productCount)
                    this.adapter = groupAdapter
                    layoutManager?.onRestoreInstanceState(previousState)
                    // Clearing the listeners first keeps repeated binds from stacking copies of
                    // heightTracker on the same RecyclerView.
                    clearOnScrollListeners()
                    addOnScrollListener(heightTracker)
                }

                // Each card gets the query (empty if null), first and last flags that choose its
                // margins, and the outer row position as its index. A single product is both first
                // and last.
                groupAdapter.addAll(
                    content.productList.take(productCount).mapIndexed { index, item ->
                        QueryRelaxationProductItem(
                            item,
                            content.query ?: "",
                            productListViewModel,
                            index == 0,
                            index == productCount - 1,
                            position
                        )
                    }
                )
                // Passes true when the row holds three or more products, counted before the
                // ten-product cap.
                setIsLoading(content.productList.size >= 3)

                // The listener keeps this item and the outer row position; the position becomes
                // the row number in the analytics event.
                val onClickListener =
                    ViewMoreClickListener(this@QueryRelaxationContentItem, position)

                label.setOnClickListener(onClickListener)
                executePendingBindings()
            }
        }
    }

    class QueryRelaxationProductItem(
        val product: ProductItem2,
        val query: String,
        vm: SearchViewModel,
        val isFirstInRow: Boolean,
        val isLastInRow: Boolean,
        val index: Int
    ) : BindableItem<ViewDataBinding>() {

        /**
         * The SearchViewModel argument is stored as ProductListViewModel2, which compiles only
         * because it is assignable to that type.
         */
        val viewModel: ProductListViewModel2 = vm

        override fun getLayout() = R.layout.view_query_relaxation_item

        /**
         * The payload is the new item's favourite flag, so a card Groupie treats as the same (same
         * productId) rebinds with that flag as its change payload.
         */
        override fun getChangePayload(newItem: Item<*>): Any? =
            (newItem as QueryRelaxationProductItem).product.isFavorite

        override fun isSameAs(other: Item<*>): Boolean =
            other is QueryRelaxationProductItem && product.productId == other.product.productId

        override fun hasSameContentAs(other: Item<*>): Boolean =
            other is QueryRelaxationProductItem && product == other.product

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as ProductCardBinding14) {
                // Every bind replaces the product's selectionState with a new ObservableBoolean
                // seeded from isFavorite, so the card shows the current favourite flag and not
                // state left over from an earlier bind.
                this@QueryRelaxationProductItem.product.selectionState =
                    ObservableBoolean(this@QueryRelaxationProductItem.product.isFavorite)
                setViewModel(viewModel)
                setItem(this@QueryRelaxationProductItem.product)
                setTitle(query)
                setPosition(index)

                root.run {
                    // The outer edges get sideMargin (20dp), and gaps between cards get
                    // inTableMargin, 3.2% of the screen width. The first card has sideMargin at
                    // start, the last has sideMargin at end and inTableMargin at start, and middle
                    // cards have only inTableMargin at start. The pairs built with `to` are
                    // discarded; only the setters' effects matter.
                    val screenWidth = context.getScreenWidth()
                    val sideMargin = 20.dpToPxValue()
                    val inTableMargin = 0.032F * screenWidth

                    when {
                        isFirstInRow && isLastInRow ->
                            setStartMargin(sideMargin) to setEndMargin(0f)
                        isFirstInRow -> setStartMargin(sideMargin) to setEndMargin(0f)
                        isLastInRow -> setEndMargin(sideMargin) to setStartMargin(inTableMargin)
                        else -> setEndMargin(0f) to setStartMargin(inTableMargin)
                    }
                    // On a 1080 px screen the gap is 34.56, so the width is (1080 − 172.8) / 2.5 =
                    // 362.88, truncated to 362 px. About two and a half cards fit across.
                    layoutParams.width =  ((screenWidth - 5 * inTableMargin) / 2.5F).toInt()
                }
                executePendingBindings()
            }
        }
    }

    class PlaceholderItem(val spanCount: Int) : BindableItem<ViewDataBinding>() {
        val placeholderImage = R.drawable.placeholder_grey_rectangle

        override fun getLayout() = R.layout.cell_product_placeholder

        /**
         * With a grid of N spans, the placeholder takes N / spanCount spans using integer
         * division; with spanCount 1 that is the whole row.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / this.spanCount

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as ImagesBinding) {
                // Only thirdImage is given the grey placeholder drawable.
                thirdImage.setImageResource(placeholderImage)
                executePendingBindings()
            }
        }
    }

    class QueryRelaxationOtherSearchItem(val productListViewModel: SearchViewModel) :
        BindableItem<ViewDataBinding>() {

        override fun getLayout() = R.layout.cell_query_relaxation_search_by_other

        /**
         * Used for both the header and the empty state; it only hands the search view model to the
         * layout.
         */
        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as SingleValueBinding).item = productListViewModel
        }
    }

    class SearchFailureItem(val viewModel: SearchViewModel) : BindableItem<ViewDataBinding>() {

        override fun getLayout() = R.layout.cell_product_search_failure

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            (viewBinding as StatusBinding).status = viewModel
        }
    }
}
