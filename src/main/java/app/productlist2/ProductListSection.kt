/*
 * Turns each paged product-list entry into a Groupie row. The PagingItemFactory callbacks supply
 * the header, loading, footer and failure rows, and createItem picks a content row from the type
 * of the entry's layoutData. All rows share one ProductListViewModel2, which holds the state they
 * exchange: sort order, whether the filter is shown, the saved filter scroll position and banner
 * page numbers. Row widths come from the product_list_column_num resource. Product cells and
 * placeholders take the grid's span count divided by it, while sort, filter and banner rows take
 * the full width. Converting a sort entry also resets two paging flags on the view model.
 */
package app.productlist2

import android.content.res.Resources
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker3
import app.binding.ConstraintRecyclerBinding
import app.binding.ImagesBinding
import app.binding.ItemDetailBinding
import app.binding.ListContainerBinding
import app.binding.ProductItemBinding
import app.binding.SingleItemBinding
import app.binding.TextPairBinding
import app.binding.TitledItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import app.binding2.setBooleanStateValue
import app.catalogue.Failure
import app.catalogue.ui.OfflineItem
import app.config.CountryCode
import app.config.ViewLayoutUtils
import filtering.FilterSectionType
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.paging.ItemCountProvider
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.productsearch.filter.FilterItemCell
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.search3.CategoryBannerItem as CategoryBanner
import app.search3.CategoryBannerData
import app.search3.EmptyHolder
import app.search3.PickupDefault
import app.search3.ProductItem2
import app.search3.ProductListItem
import app.search3.ProductListViewModel2
import app.search3.SortData
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R

class ProductListSection(
    private val viewModelCategory: ProductListViewModel2,
    private val firebaseAnalyticsManager: AnalyticsTracker3,
    private val resources: Resources,
    private val observeOnScheduler: Scheduler,
    private val onBannerPageSelected: (item: CategoryBanner, index: Int?) -> Unit,
    private val currentBannerIndex: (item: CategoryBanner) -> Int?,
    val isCompact: Boolean,
    val region: CountryCode,
    private val disposable: CompositeDisposable,
    private val imageRatio: String
) : PagingItemFactory<ProductListItem> {
    /**
     * Read once at construction; serves as both the page count and the divisor for footer
     * placeholder width.
     */
    private val columnCount = resources.getInteger(R.integer.product_list_column_num)

    /**
     * Null here means this factory supplies no empty-state row of its own.
     */
    override fun createEmptyItem(): Item<*>? = null

    /**
     * The header reuses the same row that createItem falls back to for unrecognised entries.
     */
    override fun createHeaderItem(): Item<*> = EmptyProductItem(viewModelCategory)

    override fun createLoadingItem(): Item<*> = SpacerItem(R.layout.cell_loading_now, 1)

    /**
     * Each placeholder gets spanCount / columnCount spans; a grid span count of 6 with 3 columns
     * gives 2.
     */
    override fun createFooterItem(): Item<*> = PlaceholderItem(columnCount, imageRatio)

    /**
     * Only a failure whose type equals OFFLINE's value gets the offline row; every other type,
     * unknown ones included, gets the generic failure row.
     */
    override fun createStatusItem(status: PagingStatusFailure): Item<*> =
        when(status.type) {
            Failure.FailureType.OFFLINE.value -> OfflineItem(
                viewModelCategory
            )
            else -> ProductFailureItem(viewModelCategory)
        }

    override fun getPageCount(): Int = columnCount

    /**
     * layoutData is typed Any so one when can match unrelated row types; anything that matches no
     * branch becomes an EmptyProductItem instead of failing.
     */
    override fun createItem(content: ProductListItem): Item<*> {
        return when(val data: Any = content.layoutData) {
            is ProductItem2 -> ProductCellItem(data, viewModelCategory, resources, imageRatio)
            is CategoryBanner -> CategoryBannerItem(
                viewModelCategory,
                firebaseAnalyticsManager,
                data,
                observeOnScheduler,
                onBannerPageSelected,
                currentBannerIndex
            )
            is SortData -> {
                // These flags change when the SortData entry is converted, before the row is ever
                // bound: paging may continue and any refresh is marked finished.
                setBooleanStateValue(viewModelCategory.hasMorePages, true)
                setBooleanStateValue(viewModelCategory.refreshing, false)
                SortItem(viewModelCategory)
            }
            is EmptyHolder -> FilterItem(viewModelCategory, isCompact, region, disposable)
            is PickupDefault -> StoreInventoryItem(viewModelCategory)
            else -> EmptyProductItem(viewModelCategory)
        }
    }

    /**
     * equals compares the whole product while isSameAs compares only productId, so the diff treats
     * a product whose id is unchanged but whose fields changed as the same row with new content
     * and rebinds it.
     */
    class ProductCellItem(
        val item: ProductItem2,
        private val viewModelCategory: ProductListViewModel2,
        private val resources: Resources,
        private val imageRatio: String
    ) : BindableItem<ProductItemBinding>() {

        /**
         * Reads the resource on every call. Integer division truncates: span count 4 with 2
         * columns gives 2, and span count 5 with 2 columns also gives 2.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return spanCount / resources.getInteger(R.integer.product_list_column_num)
        }

        override fun getLayout(): Int = R.layout.cell_product
        /**
         * DataBindingUtil.bind is nullable; the !! turns a view without a data-binding layout into
         * an exception when the holder is created.
         */
        override fun initializeViewBinding(view: View): ProductItemBinding = DataBindingUtil.bind(view)!!


        override fun equals(other: Any?): Boolean = (other as? ProductCellItem)?.item == item

        /**
         * The price is pushed straight into priceView from the product and the view model's
         * personalised and search flags, not through a binding variable. executePendingBindings
         * then applies the variables at once, so the reused cell shows the new product before it
         * is drawn.
         */
        override fun bind(viewBinding: ProductItemBinding, position: Int) {
            viewBinding.run {
                item = this@ProductCellItem.item
                viewModel = viewModelCategory
                imageRatio = this@ProductCellItem.imageRatio
                priceView.setPrice(
                    price = this@ProductCellItem.item.price,
                    currency = this@ProductCellItem.item.currency,
                    dualPrice = this@ProductCellItem.item.dualPrice,
                    dualPriceCurrency = this@ProductCellItem.item.dualPriceCurrency,
                    personalized = viewModelCategory.isPersonalized,
                    searchEnabled = viewModelCategory.isSearchEnabled
                )
                executePendingBindings()
            }
        }

        override fun isSameAs(other: Item<*>): Boolean =
            (other as? ProductCellItem)?.item?.productId == item.productId
    }

    /**
     * Used both as the header row and as the fallback for unmatched entries; it binds the view
     * model with the flag switched off.
     */
    class EmptyProductItem(private val viewModel: ProductListViewModel2) : BindableItem<TextPairBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_empty
        override fun initializeViewBinding(view: View): TextPairBinding = DataBindingUtil.bind(view)!!


        override fun bind(viewBinding: TextPairBinding, position: Int) {
            viewBinding.run {
                promoBanner = viewModel
                flagEnabled = false
            }
        }
    }

    /**
     * Shows the generic load failure with the view model bound as its item model.
     */
    class ProductFailureItem(val viewModelCategory: ProductListViewModel2) : BindableItem<SingleItemBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_failure
        override fun initializeViewBinding(view: View): SingleItemBinding = DataBindingUtil.bind(view)!!

        override fun bind(viewBinding: SingleItemBinding, position: Int) {
            viewBinding.run {
                itemModel = viewModelCategory
            }
        }
    }

    class PlaceholderItem(
        val spanCount: Int,
        private val imageRatio: String
    ) : BindableItem<ImagesBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_placeholder
        override fun initializeViewBinding(view: View): ImagesBinding = DataBindingUtil.bind(view)!!


        /**
         * The constructor's spanCount is the column count; the parameter of the same name is the
         * grid's span count, hence the explicit this.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / this.spanCount

        /**
         * The image ratio string is handed to the layout as its label.
         */
        override fun bind(viewBinding: ImagesBinding, position: Int) {
            viewBinding.run {
                label = imageRatio
            }
        }
    }

    /**
     * Any two sort rows count as equal and the same, so replacing one with a new SortItem causes
     * no rebind by the diff.
     */
    class SortItem(private val viewModel: ProductListViewModel2) : BindableItem<ItemDetailBinding>() {
        override fun getLayout(): Int = R.layout.view_product_list_sort
        override fun initializeViewBinding(view: View): ItemDetailBinding = DataBindingUtil.bind(view)!!


        override fun equals(other: Any?): Boolean = other is SortItem

        override fun isSameAs(other: Item<*>): Boolean = other is SortItem

        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

        override fun bind(viewBinding: ItemDetailBinding, position: Int) {
            viewBinding.item = viewModel
            viewBinding.executePendingBindings()
            // The row's label names the list's sort order; a tap on it opens the sort popup.
            viewBinding.subtitleText.setText((viewModel.sortOrderState.get() ?: app.catalogue.SortOrder.RECOMMENDED).label)
            viewBinding.subtitleText.setOnClickListener { viewModel.textClickSubject.onNext(it as android.widget.TextView) }
            // The reset is posted to run after the current layout pass, and each bind puts the
            // spinner back to index 0 whatever the stored sort order is.
            viewBinding.spinner.post {
                viewBinding.spinner.setSelection(DEFAULT_INDEX)
            }
        }

        companion object {
            private const val DEFAULT_INDEX = 0
        }
    }

    /**
     * Builds a horizontal list of filter sections inside one full-width row. Any two FilterItems
     * compare as equal and the same, so diffing keeps a single filter row.
     */
    class FilterItem(
        val viewModel: ProductListViewModel2,
        private val isCompact: Boolean,
        val region: CountryCode,
        val disposable: CompositeDisposable
    ) : BindableItem<ConstraintRecyclerBinding>(), ItemCountProvider {

        /**
         * Set only in bind; onViewAttachedToWindow reads it, so it depends on the row being bound
         * before it is attached.
         */
        private lateinit var viewBinding: ConstraintRecyclerBinding
        /**
         * Owned by this item and reused across binds, so its contents must be replaced on each
         * bind and not appended.
         */
        private val adapter = GroupAdapter<GroupieViewHolder>()

        override fun getLayout(): Int = R.layout.view_product_list_filter
        override fun initializeViewBinding(view: View): ConstraintRecyclerBinding = DataBindingUtil.bind(view)!!


        override fun equals(other: Any?): Boolean {
            return other is FilterItem
        }

        override fun hashCode(): Int {
            var result = viewModel.hashCode()
            result = 31 * result + isCompact.hashCode()
            result = 31 * result + region.hashCode()
            result = 31 * result + adapter.hashCode()
            return result
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

        override fun isSameAs(other: Item<*>): Boolean {
            return other is FilterItem
        }

        override fun bind(viewBinding: ConstraintRecyclerBinding, position: Int) {
            // Section order is fixed. A compact row gets SIZE and COLOR, plus PRICE if that flag
            // is on. A non-compact row with both flags on gets STORE, OTHER, SIZE, COLOR, PRICE.
            val filterGroups = mutableListOf<Item<*>>()
            this.viewBinding = viewBinding
            viewBinding.run {
                vm = this@FilterItem.viewModel
                if (viewModel.featureFlags.isStoreFilterEnabled() &&
                    !isCompact) {
                    filterGroups.add(FilterItemCell(FilterSectionType.STORE, viewModel, region, disposable))
                }
                if (!isCompact) {
                    filterGroups.add(FilterItemCell(FilterSectionType.OTHER, viewModel, region, disposable))
                }
                filterGroups.add(FilterItemCell(FilterSectionType.SIZE, viewModel, region, disposable))
                filterGroups.add(FilterItemCell(FilterSectionType.COLOR, viewModel, region, disposable))
                if (viewModel.featureFlags.isPriceFilterEnabled()) {
                    filterGroups.add(FilterItemCell(FilterSectionType.PRICE, viewModel, region, disposable))
                }

                adapter.apply {
                    // Clearing first keeps a rebind from duplicating the sections in the reused
                    // adapter.
                    clear()
                    addAll(filterGroups)
                }
                recyclerView.adapter = adapter
                // Without this, each rebind would stack another FilterScrollListener on the same
                // list, each one writing the saved state.
                recyclerView.clearOnScrollListeners()
                recyclerView.addOnScrollListener(FilterScrollListener(this@FilterItem, this))
                // Marked on every bind, so the view model knows the filter row has been shown.
                setBooleanStateValue(viewModel.filterDisplayed, true)
                executePendingBindings()
            }
        }

        /**
         * Restores the position FilterScrollListener last saved; when nothing is saved, the list
         * keeps its current position.
         */
        override fun onViewAttachedToWindow(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ConstraintRecyclerBinding>) {
            viewModel.savedListState?.let{ list ->
                viewBinding.recyclerView.layoutManager?.onRestoreInstanceState(list)
            }
        }
    }

    /**
     * Binds the view model to the store inventory layout and applies it at once.
     */
    class StoreInventoryItem(private val viewModel: ProductListViewModel2) : BindableItem<TitledItemBinding>() {
        override fun getLayout(): Int = R.layout.view_product_list_store_inventory
        override fun initializeViewBinding(view: View): TitledItemBinding = DataBindingUtil.bind(view)!!


        override fun bind(viewBinding: TitledItemBinding, position: Int) {
            viewBinding.run {
                item = viewModel
                executePendingBindings()
            }
        }
    }

    /**
     * A horizontal, snapping pager of banners inside the list. The current page is kept outside
     * this item and reached through the two lambdas, and each bind subscribes to the view model's
     * page numbers.
     */
    class CategoryBannerItem(
        val viewModel: ProductListViewModel2,
        private val firebaseAnalyticsManager: AnalyticsTracker3,
        val item: CategoryBanner,
        private val observeOnScheduler: Scheduler,
        val onBannerPageSelected: (item: CategoryBanner, index: Int?) -> Unit,
        val currentBannerIndex: (item: CategoryBanner) -> Int?
    ) : BindableItem<ListContainerBinding>() {
        /**
         * Created anew in bind; unbind and detach dispose it, so both expect a bind to have
         * happened first.
         */
        private lateinit var disposables: CompositeDisposable

        override fun getLayout(): Int = R.layout.cell_category_banner
        override fun initializeViewBinding(view: View): ListContainerBinding = DataBindingUtil.bind(view)!!


        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

        /**
         * Two rows are equal and the same only when their banner data is equal.
         */
        override fun equals(other: Any?): Boolean {
            return (other as? CategoryBannerItem)?.item == item
        }


        override fun isSameAs(other: Item<*>): Boolean {
            return (other as? CategoryBannerItem)?.item == item
        }

        override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ListContainerBinding>) {
            disposables.dispose()
            super.unbind(viewHolder)
        }

        // The holder is never recycled (createViewHolder), so unbind never runs for it; the row
        // leaving the list ends the page subscription instead.
        override fun onViewDetachedFromWindow(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ListContainerBinding>) = disposables.dispose()

        override fun bind(viewBinding: ListContainerBinding, position: Int) {
            val bannerBinding = viewBinding
            val banners = item.data

            bannerBinding.recyclerView.run {
                // Each bind builds a new adapter and layout manager from the current banner list.
                adapter = BannerAdapter(viewModel, banners)
                val pagerSnapHelper = PagerSnapHelper()
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set,
                // and a previous bind's snap helper leaves one behind.
                onFlingListener = null
                // The scroll listeners of earlier binds, the snap helper's among them, go too.
                clearOnScrollListeners()
                pagerSnapHelper.attachToRecyclerView(this)
                // More than one banner adds a page indicator and uses the 3:1.2 ratio; a single
                // banner uses 3:1.
                if (banners.size > 1) {
                    addItemDecoration(PageIndicatorDecoration())
                    ViewLayoutUtils.applyAspectRatio(this, "h,3:1.2")
                } else {
                    ViewLayoutUtils.applyAspectRatio(this, "h,3:1")
                }
                addOnScrollListener((ScrollIdleListener(
                    this@CategoryBannerItem,
                    bannerBinding
                )))
                bannerBinding.count = banners.size

                addOnItemTouchListener(DisallowInterceptTouchListener(this@CategoryBannerItem))
            }
            // A disposed CompositeDisposable disposes anything added to it later, so the one
            // disposed on detach or unbind cannot be reused.
            disposables = CompositeDisposable()
            // Restore the remembered banner page, or fall back to the first one
            if (banners.isNotEmpty()) {
                // Trace with 4 banners: null reports page 0 without scrolling; 2 scrolls to page
                // 2; 5 is out of range, so it scrolls to 0 and reports 0; 0 needs nothing, since
                // the new layout starts there.
                val index = currentBannerIndex(item)
                when {
                    index == null ->
                        onBannerPageSelected(item, 0)
                    index != 0 && index < banners.size -> {
                        bannerBinding.recyclerView.scrollToPosition(index)
                    }
                    index != 0 -> {
                        bannerBinding.recyclerView.scrollToPosition(0)
                        onBannerPageSelected(item, 0)
                    }
                }
            }
            // Every page number the shared subject emits is passed on, on observeOnScheduler,
            // tagged with this row's banner; the subscription lasts until detach or unbind.
            viewModel.pageNumberSubject.hide().observeOn(observeOnScheduler)
                .subscribeBy(onNext = {
                    onBannerPageSelected(item, it)
                })
                .addTo(disposables)
            bannerBinding.executePendingBindings()
        }

        override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<ListContainerBinding> {
            val viewHolder = super.createViewHolder(itemView)
            viewHolder.setIsRecyclable(false)
            return viewHolder
        }

        /** Sends the banner display event for [data] of this banner row. */
        fun trackBannerClick(data: CategoryBannerData) = trackBannerClick(this, data)

        companion object {
            // Reads the row's private tracker through with and sends the banner's category and
            // label names under the display_banner action.
            fun trackBannerClick(section: CategoryBannerItem, data: CategoryBannerData) {
                with(section) {
                    firebaseAnalyticsManager.sendUaEvent(
                        category = data.categoryName,
                        action = "display_banner",
                        label = data.labelName
                    )
                }
            }
        }
    }
}
