/*
 * Per-store stock entry that pairs a non-null StockStatus from the search package with a store
 * purchase flag.
 */
package com.quamenix.data.inventory.entity

import com.quamenix.data.search.entity.StockStatus
import com.google.gson.annotations.SerializedName

data class StoreInventoryStockStatusV2(
    @SerializedName("stockStatus")
    val stockStatus: StockStatus,

    @SerializedName("storePurchaseFlag")
    val storePurchaseFlag: Boolean
)
