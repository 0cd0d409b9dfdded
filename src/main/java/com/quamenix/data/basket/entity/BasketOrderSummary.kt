package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Totals of a basket. Additions hold extra charges such as alterations.
 */
data class BasketOrderSummary(
    @SerializedName("productsCount") val productsCount: Int?,
    @SerializedName("subtotal") val subtotal: BasketSummaryPrice?,
    @SerializedName("additions") val additions: BasketAdditions?,
    @SerializedName("total") val total: BasketSummaryPrice?
)
