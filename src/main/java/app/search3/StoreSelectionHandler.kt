/*
 * Callback run for each StoreSelection that decides whether to reload products and then copies the
 * store into the view model's state. The reload check runs first and compares against
 * filterSelectionState, which is only updated at the very end. At that point it still holds the
 * previous store, so sending the same store id twice reloads once. The store is written into
 * sortState before hasActiveFilters is evaluated, so the active-filter flags see the new store.
 */
package app.search3

import androidx.databinding.ObservableBoolean
import app.binding2.isNotNullOrEmpty
import app.logging.Logger
import app.productlist.ProductAggregations2
import app.store3.StoreSelection

class StoreSelectionHandler
constructor(
    val isSelectionEnabled: ObservableBoolean,
    val viewModel: ProductListViewModel2
) : (StoreSelection) -> Unit {

    override fun invoke(storeSelection: StoreSelection) {
        Logger.FOREST.verbose("getStoreSelectionObservable :" + isSelectionEnabled.get() + " : " + (viewModel.sortState.get()?.id) + " : " + storeSelection + " : " + viewModel.selectionModeState.get())
        Logger.FOREST.verbose("getStoreSelectionObservable :" + viewModel::class.simpleName + ":" + !viewModel.isStoreSelectionInProgress.get() + " && " + (storeSelection.storeId.isNotEmpty()) + " && " + (storeSelection.storeId != viewModel.filterSelectionState.get()?.id))
        // All four must hold: selection enabled, no selection in progress, a non-empty id, and an
        // id that differs from the last stored one.
        if (isSelectionEnabled.get() && !viewModel.isStoreSelectionInProgress.get() &&
            storeSelection.storeId.isNotEmpty() &&
            storeSelection.storeId != viewModel.filterSelectionState.get()?.id
        ) {
            viewModel.loadProducts(
                true
            )
        }

        // && binds tighter than ||. The mode is recomputed when sortState had no store and a store
        // id arrives, or whenever the id is empty.
        if (viewModel.sortState.get()?.id.isNullOrEmpty() && storeSelection.storeId.isNotNullOrEmpty()
            || storeSelection.storeId.isEmpty()
        ) {
            // For example, an id with a personalized store gives STORE_ONLY. An id with a
            // non-personalized store and no earlier mode gives STORE_AND_ONLINE. An empty id gives
            // ONLINE_ONLY.
            val selectionModeLocal = if (storeSelection.storeId.isNotNullOrEmpty())
                if (viewModel.isPersonalizedStore())
                    ProductAggregations2.InventoryCondition.STORE_ONLY
                else
                    (viewModel.selectionMode ?: ProductAggregations2.InventoryCondition.STORE_AND_ONLINE)
            else
                ProductAggregations2.InventoryCondition.ONLINE_ONLY
            viewModel.selectionMode = selectionModeLocal
            viewModel.selectionModeState.set(selectionModeLocal)
            // If currentFilter is null, it stays null.
            viewModel.currentFilter = viewModel.currentFilter?.copy(
                store = ProductAggregations2.Store2(
                    id = storeSelection.storeId,
                    name = storeSelection.storeName ?: ""
                ),
                inventoryCondition = selectionModeLocal
            )
        }
        // Runs on every call, including empty ids, and a null store name becomes an empty string.
        viewModel.sortState.set(
            ProductAggregations2.Store2(
                id = storeSelection.storeId,
                name = storeSelection.storeName ?: ""
            )
        )
        // The same result goes to the binding field and to the subject.
        viewModel.hasActiveFiltersState.set(viewModel.hasActiveFilters())
        viewModel.hasActiveFiltersSubject.onNext(viewModel.hasActiveFilters())
        viewModel.filterSelectionState.set(
            ProductAggregations2.Store2(
                id = storeSelection.storeId,
                name = storeSelection.storeName ?: ""
            )
        )
    }
}
