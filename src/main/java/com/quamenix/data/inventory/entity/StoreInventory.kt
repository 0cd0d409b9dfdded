/*
 * Store inventory response: a status string plus store stock entries keyed by string, both
 * nullable.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class StoreInventory(
    @SerializedName("status")
    val status: String?,

    @SerializedName("result")
    val result: Map<String, StoreInventoryStockStatus>?
)
