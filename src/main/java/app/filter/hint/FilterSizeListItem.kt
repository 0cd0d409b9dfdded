/*
 * Shows every size option of the filter state in a two-column grid inside one expandable section.
 * bind attaches the item's own adapter and subscribes to filterState, so each new state replaces
 * the grid. The new cells are FilterSizeItems, each marked selected when its option is in
 * selectedOptions. bind then draws the current state at once, and unbind drops the subscription.
 */
package app.filter.hint

import androidx.recyclerview.widget.GridLayoutManager
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem
import databinding.ClothesSizeListBinding
import app.product.viewmodel.RenleRiaViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class FilterSizeListItem(private val filterViewModel: RenleRiaViewModel) : BindableItem<ClothesSizeListBinding>() {

    /**
     * One adapter lives as long as the item, so a rebind reuses it with the new RecyclerView.
     */
    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun getLayout(): Int = R.layout.view_style_hint_filter_clothes_size_list

    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ClothesSizeListBinding>) {
        super.unbind(viewHolder)

        // clear, not dispose, so the next bind can add a new subscription; without it, old
        // subscriptions would keep refilling the adapter after unbind.
        disposables.clear()
    }

    override fun bind(viewBinding: ClothesSizeListBinding, position: Int) {
        viewBinding.recyclerView.layoutManager = GridLayoutManager(viewBinding.root.context, 2)
        viewBinding.recyclerView.adapter = adapter

        // Clearing first makes update start from an empty list, so the whole grid is replaced
        // rather than diffed.
        filterViewModel.filterState.subscribeBy(onNext = { state ->
                adapter.clear()
                adapter.update(state.allOptions.items.map { FilterSizeItem(it, filterViewModel, state.selectedOptions.items.contains(it)) })
            }).addTo(disposables)

        // Fills the grid right away instead of waiting for the next emission; skipped while no
        // state is held yet.
        filterViewModel.filterState.value?.let { state ->
            adapter.clear()
            val items = state.allOptions.items.map { FilterSizeItem(it, filterViewModel, state.selectedOptions.items.contains(it)) }
            adapter.update(items)
        }
    }
}
