package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * How many a customer may buy, and the kind and values of the text that says so.
 */
data class LimitedPurchase(
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("description") var description: String,
    @SerializedName("descriptionKind") val descriptionKind: LimitedPurchaseDescriptionKind? = null,
    @SerializedName("descriptionArgs") val descriptionArgs: List<String> = emptyList()
)
