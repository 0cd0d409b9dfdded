package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * An alteration ordered with a basket item: the price as a number (null when it does not parse)
 * and as text, and the customer's comment.
 */
data class AlterationDetailBasket(
    @SerializedName("alterationId") val alterationId: String,
    @SerializedName("priceApplied") val priceApplied: Float?,
    @SerializedName("price") val price: String,
    @SerializedName("comment") val comment: String?
)
