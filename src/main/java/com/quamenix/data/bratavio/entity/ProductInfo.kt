package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/**
 * A product as the size service knows it: the brand and the product id.
 */
data class ProductInfo(
    @SerializedName("brandId") val brandId: String,
    @SerializedName("productId") val productId: String
)
