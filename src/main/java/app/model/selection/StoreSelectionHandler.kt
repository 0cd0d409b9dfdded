/*
 * Applies a floor-map stores result to the view model: isStockChecked takes its flag and
 * selectedStoreIds is replaced by its store list.
 */
package app.model.selection

import app.stock.FloormapEnabledStoresBusinessModel

internal class StoreSelectionHandler(private val viewModel: StoreInventoryViewModel) :
    (FloormapEnabledStoresBusinessModel) -> Unit {

    override fun invoke(model: FloormapEnabledStoresBusinessModel) {
        viewModel.isStockChecked.set(model.floormapEnabled)
        val observableList = viewModel.selectedStoreIds
        observableList.clear()
        val storeList = model.floorMapEnabledStoreId?.storeList
        // A null store list leaves the list empty, so loadingSubject gets no true.
        observableList.addAll(storeList ?: emptyList())
        if (!observableList.isEmpty()) {
            viewModel.loadingSubject.onNext(true)
        }
    }
}
