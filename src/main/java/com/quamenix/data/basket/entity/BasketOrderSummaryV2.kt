package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

/**
 * Totals of a v2 basket; alteration is present only when an alteration is charged.
 */
data class BasketOrderSummaryV2(
    @SerializedName("productsCount") val productsCount: Int?,
    @SerializedName("itemsSubtotal") val itemsSubtotal: BasketSummaryPriceV2?,
    @SerializedName("subtotal") val subtotal: BasketSummaryPriceV2?,
    @SerializedName("alteration") val alteration: BasketSummaryPriceV2?,
    @SerializedName("total") val total: BasketSummaryPriceV2?
)
