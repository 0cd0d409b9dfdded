/*
 * Takes a new sort code, updates the inventory selection mode outside personalized stores, then
 * refreshes the list.
 */
package app.search3

import app.productlist.ProductAggregations2
import io.reactivex.rxjava3.functions.Consumer

class SortOrderConsumer(private val viewModel: ProductListViewModel2) : Consumer<Int> {

    override fun accept(typeInt: Int) {
        if (!viewModel.isPersonalizedStore()) {
            val inventoryCondition = ProductAggregations2.InventoryCondition.fromCode(typeInt)
            if (inventoryCondition != viewModel.selectionMode) {
                viewModel.selectionMode = inventoryCondition
                viewModel.selectionModeState.set(inventoryCondition)
            }
        }
        // The refresh runs in every case, including personalized stores, and reuses the current
        // filter.
        viewModel.refresh(sortChanged = true, false, false, filter = viewModel.currentFilter)
    }
}
