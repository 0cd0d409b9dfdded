package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of an add-to-basket request; a null basketId lets the server create the basket.
 */
data class NewBasketItemV1(
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("alterationDetail") val alterationDetail: List<AlterationDetailBasket>?
)
