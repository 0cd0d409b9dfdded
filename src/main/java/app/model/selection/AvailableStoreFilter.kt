/*
 * Merges per-store stock statuses from an inventory result into a recommended-store list, then
 * keeps only stores whose resulting status is present and is neither NG_STORE nor EMPTY.
 */
package app.model.selection

import app.inventory.InventoryStoresBusinessModel
import app.catalogue.StockStatus3
import io.reactivex.rxjava3.functions.Function
import app.search.model.SearchRecommendedStoreBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel

object AvailableStoreFilter : Function<Pair<Pair<Any, InventoryStoresBusinessModel>, SearchRecommendedStoresBusinessModel>, SearchRecommendedStoresBusinessModel> {

    override fun apply(nearbySearchResultInPair: Pair<Pair<Any, InventoryStoresBusinessModel>, SearchRecommendedStoresBusinessModel>): SearchRecommendedStoresBusinessModel {
        val nearbySearchResult = nearbySearchResultInPair.second

        // Keyed by storeId; the first element of the inner pair is not read.
        val stockStatusMap = nearbySearchResultInPair.first.second.storesStockItems
        val storesView = nearbySearchResult.storesView

        val list = ArrayList<SearchRecommendedStoreBusinessModel>(storesView.size)
        for (item in storesView) {
            // A status found in the map replaces the store's own, otherwise the store keeps its
            // existing one, which may be null; e.g. map {A→EMPTY} makes store A EMPTY, so A is
            // dropped below.
            list.add(item.copy(stockStatus = stockStatusMap[item.storeId]
                    ?: item.stockStatus))
        }
        val keptStores = list.filter { it.stockStatus != null && (it.stockStatus!!.stockStatus != StockStatus3.NG_STORE
                && it.stockStatus!!.stockStatus != StockStatus3.EMPTY) }
        return SearchRecommendedStoresBusinessModel(ArrayList(keptStores))
    }
}
