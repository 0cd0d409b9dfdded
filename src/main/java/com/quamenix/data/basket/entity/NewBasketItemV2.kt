package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of a v2 add-to-basket request; a null basketId lets the server create the basket.
 */
data class NewBasketItemV2(
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("priceGroupSequence") val priceGroupSequence: String,
    @SerializedName("communicationCode") val communicationCode: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("commodityName") val commodityName: String,
    @SerializedName("colourCode") val colourCode: String?,
    @SerializedName("originalCode") val originalCode: String?,
    @SerializedName("originalName") val originalName: String?,
    @SerializedName("alterationDetail") val alterationDetail: List<AlterationDetailBasket>?
)
