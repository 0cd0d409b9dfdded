/*
 * Supplies a paging list whose header is a horizontal row of filter cells, chosen by feature flags
 * and by whether the section is compact. SavedStateScrollListener writes the header's scroll state
 * to the view model on each scroll, and createHeaderView reads it back each time it builds the
 * header, so the position survives a rebuild.
 */
package lineup

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.binding.ConstraintRecyclerBinding
import filtering.FilterSectionType
import app.productlist2.ProductListSection
import app.productsearch.filter.FilterItemCell
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.search3.ProductListItem
import app.search3.ProductListViewModel2
import com.quamenix.design.paging.PagingAdapter

class LineUpFilterAdapter(
    private val factory: ProductListSection,
    val viewModel: ProductListViewModel2,
    private val disposable: CompositeDisposable
) : PagingAdapter<ProductListItem>(factory, false, 20) {

    private var pendingPosition: Int = 0
    var isPagingEnabled: Boolean = true
    override val isEmpty: Boolean
        get() = !viewModel.pagingState.isLoading && isPagingEnabled

    /**
     * One adapter is reused across header creations, so it is cleared before the new cells go in.
     */
    private val itemAdapter = GroupAdapter<GroupieViewHolder>()

    override fun createHeaderView(parent: RecyclerView): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ConstraintRecyclerBinding.inflate(
            layoutInflater, parent, false
        )
        binding.viewModel = viewModel
        val items = ArrayList<FilterItemCell>()
        // Compact sections get neither the store nor the other cell, and the store cell also needs
        // its flag. The full order is store, other, size, color, price.
        when {
            viewModel.featureFlagsConfiguration.isStoreFilterEnabled() && !factory.isCompact -> {
                items.add(FilterItemCell(FilterSectionType.STORE, viewModel, factory.region, disposable))
                items.add(FilterItemCell(FilterSectionType.OTHER, viewModel, factory.region, disposable))
            }
            !factory.isCompact -> {
                items.add(FilterItemCell(FilterSectionType.OTHER, viewModel, factory.region, disposable))
            }

        }
        items.add(FilterItemCell(FilterSectionType.SIZE, viewModel, factory.region, disposable))
        items.add(FilterItemCell(FilterSectionType.COLOR, viewModel, factory.region, disposable))
        if (viewModel.featureFlagsConfiguration.isPriceFilterEnabled())
            items.add(FilterItemCell(FilterSectionType.PRICE, viewModel, factory.region, disposable))
        itemAdapter.clear()
        itemAdapter.update(items)
        binding.recyclerView.adapter = itemAdapter
        binding.recyclerView.addOnScrollListener(
            SavedStateScrollListener(this, binding)
        )
        viewModel.savedListState?.let {
            binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
        // Applies the pending bindings now, so the view model is in place before the header is
        // returned.
        binding.executePendingBindings()
        return binding.root
    }


}
