/*
 * Stock for one entry: quantity, status, optional arrival text and back-in-stock flag.
 */
package app.inventory

import app.catalogue.StockStatus2

data class InventoryL2sItem(
    val stockQuantity: Int,
    val stockStatus: StockStatus2,
    val arrivalDescription: String?,
    val backInStockAvailable: Boolean
)
