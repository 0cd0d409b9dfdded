/*
 * One store's stock entry: a purchase-availability flag and a raw, nullable numeric stock code.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class StoreInventoryStockStatus(
    @SerializedName("storeInvPurchaseAvailable")
    val storeInvPurchaseAvailable: Boolean,

    @SerializedName("stockStatus")
    val stockStatus: Int?
)
