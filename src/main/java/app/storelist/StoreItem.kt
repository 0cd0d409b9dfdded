/*
 * List row for one store. It binds the store and view model, enables the row when the store's id
 * is among the selected ids, and may auto-select the store and claim the recommendation position
 * while showing a loading state. Row identity is the store id, so updated data for the same store
 * diffs as the same row.
 */
package app.storelist

import app.binding.LoadingButtonBinding
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.catalogue.StockStatus3
import app.model.selection.StoreInventoryViewModel
import app.stock.StoreListItem
import com.dorritor.my.catalogue.R

class StoreItem(val item: StoreListItem, val storeListViewModel: StoreInventoryViewModel): BindableItem<LoadingButtonBinding>() {
    override fun getLayout(): Int = R.layout.cell_store

    override fun isSameAs(other: Item<*>): Boolean {
        return other is StoreItem && this.item.g1ImsStoreId6 == other.item.g1ImsStoreId6
    }

    override fun bind(viewBinding: LoadingButtonBinding, position: Int) {
        val viewModel = storeListViewModel
        // Selected ids are held as strings, so the numeric id is converted before lookup.
        val enable = viewModel.selectedStoreIds.contains(item.g1ImsStoreId6.toString())
        viewBinding.viewModel = viewModel
        viewBinding.action = item
        viewBinding.enabled = enable
        viewBinding.loading = false

        // Auto-selection needs low or in-stock status, stock checking on, the row enabled and the
        // repository reporting stock.
        item.stockStatus?.run {
            if ((this == StockStatus3.LOW_STOCK || this == StockStatus3.IN_STOCK)
                    && viewModel.isStockChecked.get()
                    && enable
                    && viewModel.repository.isInStock()) {
                viewModel.selectStore(item.g1ImsStoreId6.toString())
                // -1 means unclaimed; otherwise only a row at or above the held position takes it,
                // e.g. with 5 held, row 3 claims it and row 7 does not.
                if (viewModel.config.hasRecommendations()
                    && (viewModel.recommendPosition == -1 || viewModel.recommendPosition >= position)) {
                    viewModel.isRefreshing = true
                    viewModel.recommendPosition = position
                    viewBinding.loading = true
                }
            }
        }

        // The store's genders, joined by the localized dot separator and a space.
        item.genders?.let { viewBinding.subtitleView.text = it.joinToString("${viewBinding.root.context.getText(R.string.text_dot_separator)} ", transform = LabelTextFunction(viewBinding.root.context)) }
    }
}
