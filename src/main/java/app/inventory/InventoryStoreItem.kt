/*
 * One store entry's stock status, plus its purchase and size-chip flags.
 */
package app.inventory

import app.catalogue.StockStatus3

data class InventoryStoreItem(
    val storeInvPurchaseAvailable: Boolean,
    val stockStatus: StockStatus3,
    val disableSizeChip: Boolean
)
