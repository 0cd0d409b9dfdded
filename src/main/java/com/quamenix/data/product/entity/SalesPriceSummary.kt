package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A product's price summary: currency, price, whether it is discounted and until when, and the
 * price in the second currency.
 */
data class SalesPriceSummary(
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val price: Float,
    @SerializedName("discountFlag") val discountFlag: Boolean,
    @SerializedName("offerEndDate") val offerEndDate: Long,
    @SerializedName("dualDisplayOriginPrice") val dualDisplayOriginPrice: DualDisplayOriginPrice?,
    @SerializedName("taxIncluded") val taxIncluded: Boolean,
    @SerializedName("taxPolicy") val taxPolicy: String?
)
