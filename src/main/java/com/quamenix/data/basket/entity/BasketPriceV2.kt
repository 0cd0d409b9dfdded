package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.product.entity.Currency

/**
 * An amount with its currency, as the v2 backend sends it.
 */
data class BasketPriceV2(
    @SerializedName("currency") val currency: Currency?,
    @SerializedName("value") val value: Float?
)
