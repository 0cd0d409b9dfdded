/*
 * Combines a store list with a recommended-stores result. It builds a map from store id to
 * inventory item out of the list, then overlays stock status and the order-and-pick flag onto
 * every recommended store found in that map. Finally it drops stores whose stock status is
 * missing, NG_STORE or EMPTY. The presenter uses it as the map step after zipping the store-list
 * and recommended-store streams.
 */
package app.storeselection2

import app.catalogue.StockStatus3
import app.inventory.InventoryStoreItem
import app.logging.Logger
import app.search.model.SearchRecommendedStoresBusinessModel
import app.stock.StoreListBusinessModel
import java.util.HashMap

object StoreListMerger : (
    Pair<StoreListBusinessModel, SearchRecommendedStoresBusinessModel>
) -> SearchRecommendedStoresBusinessModel {
    override fun invoke(pair: Pair<StoreListBusinessModel, SearchRecommendedStoresBusinessModel>): SearchRecommendedStoresBusinessModel {
        val (storeList, recommendedStores) = pair
        val map = HashMap<String, InventoryStoreItem>()
        // A store missing its id, stock status or order-and-pick flag adds nothing to the map. If
        // the same id appears twice, the later store overwrites the earlier entry.
        storeList.storesWithName?.forEach { store ->
            store.g1ImsStoreId6?.let { storeId ->
                store.stockStatus?.let { stockStatus ->
                    store.orderAndPickFlag?.let { orderAndPickFlag ->
                        map[storeId] = InventoryStoreItem(orderAndPickFlag, stockStatus, false)
                        // The store's own per-store stock items are merged in as well, and they
                        // replace any entries with the same ids, including the one just put.
                        store.storeInventory?.storesStockItems?.let { stockItems -> map.putAll(stockItems) }
                    }
                }
            }
        }
        val recommendedItems =
            recommendedStores.storesView.map { recommendedStore ->
                val inventoryItem = map[recommendedStore.g1ImsStoreId6]
                // A store absent from the map keeps its own stock status and flag. A matched store
                // takes its flag from storeInvPurchaseAvailable.
                recommendedStore.copy(
                    stockStatus = inventoryItem ?: recommendedStore.stockStatus,
                    orderAndPickFlag = if (inventoryItem != null) inventoryItem.storeInvPurchaseAvailable else recommendedStore.orderAndPickFlag
                )

            }.filter {
                // The filter checks the merged status, so a store whose overlay came from the map
                // is judged by the store list, not by the recommendation.
                val stockItem = it.stockStatus
                stockItem != null && (stockItem.stockStatus != StockStatus3.NG_STORE && stockItem.stockStatus != StockStatus3.EMPTY)
            }
        Logger.verbose("recommended : $recommendedItems")
        return SearchRecommendedStoresBusinessModel(ArrayList(recommendedItems))
    }
}
