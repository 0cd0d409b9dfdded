/*
 * Holds one v2 basket total's amount, which may be absent.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketSummaryPriceV2(
    @SerializedName("price") val price: BasketPriceV2?
)
