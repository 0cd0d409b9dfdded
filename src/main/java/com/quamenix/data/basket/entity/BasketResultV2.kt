package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * The basket of the v2 backend: its id and order summary; either may be missing.
 */
data class BasketResultV2(
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("orderSummary") val orderSummary: BasketOrderSummaryV2?
)
