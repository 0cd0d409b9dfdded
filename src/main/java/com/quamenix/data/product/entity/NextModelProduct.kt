package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The newer model of a product: its id and price group.
 */
data class NextModelProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("priceGroup") val priceGroup: String?
)
