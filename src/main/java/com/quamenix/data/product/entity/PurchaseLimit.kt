package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * How many of the product, and of one colour, a customer may buy.
 */
data class PurchaseLimit(
    @SerializedName("productLimit") val productLimit: Int?,
    @SerializedName("colorLimit") val colorLimit: Int?
)
