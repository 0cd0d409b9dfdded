/*
 * Drives the product list through PagingAdapter and builds its header: a nested list of
 * FilterItemCell sections chosen by feature flags and by the factory's video mode. The adapter
 * tracks the RecyclerView it is attached to. Through ProductListScrollListener it keeps the filter
 * list's scroll state in the view model and restores it when the header is created again.
 * addLayoutData appends CMS content items to filterSelection, and GridLoadMoreListener reads
 * viewModel and itemCount to decide when to page.
 */
package app.cms.cells

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder
import app.binding.ViewProductListFilterBinding
import app.cms.layout.CmsERItem
import app.cms.layout.LayoutData
import app.cms.layout.ProductListLayoutData
import filtering.FilterSectionType
import app.productlist2.ProductListCellFactory
import app.productsearch.filter.FilterItemCell
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.search3.ProductListViewModel
import com.quamenix.design.paging.PagingAdapter

/**
 * Paging adapter for the product list whose header view holds the filter sections.
 */
class ProductFilterAdapter(
    val factory: ProductListCellFactory,
    val viewModel: ProductListViewModel,
    val disposable: CompositeDisposable
) : PagingAdapter<CmsERItem>(factory, false, 20) {

    /**
     * One adapter instance is kept and refilled each time createHeaderView runs, so a recreated
     * header shows only the current filter set.
     */
    val filterAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Collects the content items built by addLayoutData, in call order.
     */
    val filterSelection = Section()

    var loadingEnabled: Boolean = true
        private set

    /**
     * Reports empty whenever no load is running while loadingEnabled is true; the item count is
     * not consulted.
     */
    override val isEmpty: Boolean get() {
        return !viewModel.isLoading.get() && loadingEnabled
    }

    override fun createHeaderView(parent: RecyclerView): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = ViewProductListFilterBinding.inflate(layoutInflater, parent, false)
        binding.viewModel = viewModel

        val filterAdapters = mutableListOf<FilterItemCell>()
        // The resulting order is store (flag on and no video), other (no video), size and color
        // (always), then price (flag on). For example, with video on and the price flag on, the
        // list is size, color, price.
        if (viewModel.featureFlagsConfiguration.isStoreFilterEnabled() && !factory.videoEnabled) {
            filterAdapters.add(
                FilterItemCell(
                    FilterSectionType.STORE,
                    viewModel, factory.region, disposable
                )
            )
        }
        if (!factory.videoEnabled) {
            filterAdapters.add(FilterItemCell(FilterSectionType.OTHER, viewModel, factory.region, disposable))
        }
        filterAdapters.apply {
            add(FilterItemCell(FilterSectionType.SIZE, viewModel, factory.region, disposable))
            add(FilterItemCell(FilterSectionType.COLOR, viewModel, factory.region, disposable))
        }
        if (viewModel.featureFlagsConfiguration.isPriceFilterEnabled()) {
            filterAdapters.add(
                FilterItemCell(FilterSectionType.PRICE, viewModel, factory.region, disposable)
            )
        }

        filterAdapter.clear()
        filterAdapter.addAll(filterAdapters)
        binding.recyclerView.let {
            it.adapter = filterAdapter

            // Each scroll of the filter list writes its layout manager state to
            // viewModel.savedListState, which is what the restore below reads.
            it.addOnScrollListener(ProductListScrollListener(this, binding))

            val state = viewModel.savedListState
            // The restore is null-safe, so it takes effect only if the inflated list already has a
            // layout manager.
            if (state != null) {
                it.layoutManager?.onRestoreInstanceState(state)
            }
        }
        // Applies the viewModel binding at once so the returned header is complete before it is
        // laid out.
        binding.executePendingBindings()
        return binding.root
    }

    /** The template list the adapter shows in, while it is attached to one. */
    var attachedList: RecyclerView? = null
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // attachedList follows attach and detach, so it is null whenever the adapter is not
        // attached to a list.
        attachedList = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        attachedList = null
    }

    fun addLayoutData(layoutData: LayoutData) {
        // Only ProductListLayoutData carries a subCategoryId; every other layout is built with an
        // empty id.
        val sectionItem = if (layoutData is ProductListLayoutData) {
            factory.createContentItem(layoutData, layoutData.subCategoryId)
        } else {
            factory.createContentItem(layoutData, "")
        }

        filterSelection.add(sectionItem)
    }
}

/** Whether any load of the list is in progress. */
internal val ProductListViewModel.isLoading: androidx.databinding.ObservableBoolean get() = loading
