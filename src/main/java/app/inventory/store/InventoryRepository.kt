/*
 * Declares the inventory repository contract: actions that fetch or prefetch data and return a
 * Completable, and Observable streams for reading results. The two type parameters are the mapped
 * inventory and store-inventory types an implementation produces. Defaults adds an extension that
 * fetches store inventory with refresh forced to true. It takes skuFilters before storeIds but
 * passes them to fetchStoreInventory in the interface's own order, storeIds first.
 */
package app.inventory.store

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable

interface InventoryRepository<INVENTORY, STORE_INVENTORY> {
    // event streams
    fun observeStoreInventoryUpdates(): Observable<*>

    // actions
    fun fetchInventory(
            productCode: String?, productId: String, primaryOptionCode: String?, refresh: Boolean
    ): Completable

    fun fetchStoreInventory(
            skuId: String,
            secondaryId: String?,
            productId: String,
            priceGroup: String,
            storeIds: String,
            skuFilters: List<String>,
            refresh: Boolean
    ): Completable

    fun prefetchInventory(productId: String, priceGroupSequence: String, region: String?): Completable

    // state snapshots
    fun observeInventory(
            productId: String,
            primaryOptionCode: String?
    ): Observable<*>

    object Defaults {

        /**
         * Fetch StoreInventory.
         */
        fun InventoryRepository<*, *>.fetchStoreInventoryDefault(
                skuId: String,
                secondaryId: String?,
                productId: String,
                priceGroup: String,
                skuFilters: List<String>,
                storeIds: String
        ): Completable =
                this.fetchStoreInventory(skuId, secondaryId, productId, priceGroup, storeIds, skuFilters, refresh = true)

    }
}
