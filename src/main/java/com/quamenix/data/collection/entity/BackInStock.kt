package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * A back-in-stock alert for one SKU: the l2 id, the product, and the colour, size and length
 * codes.
 */
data class BackInStock(
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("colorCode") val colorCode: String,
    @SerializedName("sizeCode") val sizeCode: String,
    @SerializedName("pldCode") val pldCode: String
)
