/*
 * Selects a store item's g1ImsStoreId6, or an empty string when that value is null.
 */
package app.product5

import app.product6.StoreInventoryItem

private object StoreNameSelector : (StoreInventoryItem) -> String {
    override fun invoke(store: StoreInventoryItem): String {
        return store.g1ImsStoreId6 ?: ""
    }
}
