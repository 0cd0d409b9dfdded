package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Prices of a listed product as the API sends them: base and promo prices, and the price shown
 * with its currency.
 */
data class ProductPriceSpa(
    @SerializedName("base") val base: SalesPriceSummarySpa.Price?,
    @SerializedName("promo") val promo: SalesPriceSummarySpa.Price?,
    @SerializedName("currency") val currency: Currency?,
    @SerializedName("price") val price: Double?
)
