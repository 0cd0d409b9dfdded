/*
 * Store inventory response whose result nests two levels of string-keyed maps before it reaches
 * the StoreInventoryStockStatusV2 entries.
 */
package com.quamenix.data.inventory.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

data class StoreInventoryV2(
    @SerializedName("status")
    val status: String?,

    @SerializedName("result")
    val result: Map<String, Map<String, StoreInventoryStockStatusV2>>?
)
