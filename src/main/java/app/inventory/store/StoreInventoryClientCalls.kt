package app.inventory.store

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

// The names under which the inventory repository reads the client: its region config, its error
// mapper and the two inventory calls.
val StoreInventoryClient.config: RegionConfig get() = apiParameter

val StoreInventoryClient.errorMapper: ApiErrorMapper get() = handler

/** The inventory of a product's SKUs (l2s), narrowed to storeIds when they are given. */
fun StoreInventoryClient.StoreInventoryApi.fetchInventory(brand: String, region: String, productId: String?, locale: String?, storeIds: String?) =
    fetchStoreInventory(brand, region, productId, locale, storeIds)

/** The stock of one SKU in the given stores. */
fun StoreInventoryClient.StoreInventoryApi.fetchStoreInventory(brand: String, region: String, skuId: String, storeIds: String) =
    fetchStoreStock(brand, region, skuId, storeIds)
