/*
 * Maps string keys to per-store stock entries held as InventoryStoreItem.
 */
package app.inventory

data class InventoryStoresBusinessModel(
    val storesStockItems: Map<String, InventoryStoreItem>
)
