package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * An amount with its currency code, as the REST backend sends it.
 */
data class BasketPrice(
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val price: Float?
)
