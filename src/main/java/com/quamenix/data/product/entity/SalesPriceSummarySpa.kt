package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Prices as the API sends them: the base price and, while on offer, the promo price.
 */
data class SalesPriceSummarySpa(
    @SerializedName("base") val base: Price?,
    @SerializedName("promo") val promo: Price?
) {

    data class Price(
        @SerializedName("currency") val currency: Currency?,
        @SerializedName("value") val value: Double?
    )
}
