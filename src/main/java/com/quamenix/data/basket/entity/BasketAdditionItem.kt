package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * One extra charge of a basket; its type tells what it is for.
 */
data class BasketAdditionItem(
    @SerializedName("type") val type: BasketOrderType?,
    @SerializedName("price") val price: BasketPrice?
)
