/*
 * Key selector returning a store inventory item's storeId, which may be null.
 */
package app.product5

import app.product6.StoreInventoryItem

object StoreSelector : (StoreInventoryItem) -> String? {
    override fun invoke(store: StoreInventoryItem) = store.storeId
}
