/*
 * Holds one store's inventory row: its id, title, distance and stock status; the last two fields
 * default to null and SortOption.UNKNOWN, so callers may leave them out.
 */
package app.product6

import app.catalogue.SortOption
import app.catalogue.StockStatus2

data class StoreInventoryItem(

    val storeId: String,
    val title: String,
    val subTitle: Int?,
    val icon: Int?,
    val distanceToStore: String?,
    val stockStatus: StockStatus2?,
    val storeInvPurchaseAvailable: Boolean?,
    val g1ImsStoreId6: String? = null,
    val displayedStoreType: SortOption = SortOption.UNKNOWN
)
