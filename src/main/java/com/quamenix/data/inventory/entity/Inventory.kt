/*
 * Inventory response: a status string plus EcInventory records keyed by string, both nullable.
 */
package com.quamenix.data.inventory.entity

import com.google.gson.annotations.SerializedName

data class Inventory(
    @SerializedName("status")
    val status: String?,

    @SerializedName("result")
    val result: Map<String, EcInventory>?
)
