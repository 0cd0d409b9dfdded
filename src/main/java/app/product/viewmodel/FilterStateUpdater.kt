/*
 * Stores a copy of each FilterState it receives on the store, then sends its selections to the
 * store's use case with apply set to false.
 */
package app.product.viewmodel

import app.model.review.FilterState

class FilterStateUpdater(
    private val store: RenleRiaFilterStore,
    private val productId: String,
) : (FilterState) -> Unit {

    override fun invoke(filterState: FilterState) {
        val newState = filterState.copy()
        store.filterState = newState
        store.useCase.updateFilter(productId, newState.selectedOptions, false)
    }
}
