package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * One favourite sent to the collections API: the product, its colour and, when chosen, its size
 * and length.
 */
data class CollectionProductsIdsV1(
    @SerializedName("productId") val productId: String,
    @SerializedName("colorId") val colorId: String,
    @SerializedName("sizeCode") val sizeCode: String?,
    @SerializedName("lengthCode") val lengthCode: String?
)
