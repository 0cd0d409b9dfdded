package com.quamenix.data.sylenex.entity

import com.google.gson.annotations.SerializedName

/**
 * The item a basket save sends: the L2 variant, its quantity, and the store basket it goes into.
 * Quantity is the fourth argument, as the basket remote passes it.
 */
data class L2SyleNexRequestItem(
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("priceGroup") val priceGroup: String,
    @SerializedName("communicationCode") val communicationCode: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("size") val size: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("colorCode") val colorCode: String?,
    @SerializedName("designId") val designId: String?,
    @SerializedName("storeId") val storeId: String,
    @SerializedName("basketId") val basketId: String
)
