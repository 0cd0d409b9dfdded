package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * The basket id and its order summary; either may be missing.
 */
data class BasketResult(
    @SerializedName("basketId") val basketId: String?,
    @SerializedName("orderSummary") val orderSummary: BasketOrderSummary?
)
