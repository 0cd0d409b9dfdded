package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The price in the second (original) currency shown beside the local price.
 */
data class DualDisplayOriginPrice(
    @SerializedName("currency") val currency: Currency?,
    @SerializedName("value") val value: Double?
) {
    fun displayedPrice(): Float? = value?.toFloat()

    fun displayedCurrency(): String? = currency?.code
}
