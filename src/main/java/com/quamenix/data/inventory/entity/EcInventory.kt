/*
 * Holds one item's stock record as Gson parses it from JSON; the numeric stock code maps onto
 * InventoryStockStatus through that enum's SerializedName strings, and the remaining fields are
 * optional text and flags.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class EcInventory(
    @field:SerializedName("stockQuantity")
    val stockQuantity: Int,

    @field:SerializedName("stockStatus")
    val stockStatus: InventoryStockStatus,

    @field:SerializedName("transitStatus")
    val transitStatus: String?,

    @field:SerializedName("arrivalDescription")
    val arrivalDescription: String? = null,

    @field:SerializedName("preOrderEffectiveTime")
    val preOrderEffectiveTime: String?,

    @field:SerializedName("backInStock")
    val backInStock: Boolean = false
)
