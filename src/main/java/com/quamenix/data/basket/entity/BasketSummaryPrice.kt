/*
 * Holds one basket total's amount, which may be absent.
 */
package com.quamenix.data.basket.entity

import com.google.gson.annotations.SerializedName

data class BasketSummaryPrice(
    @SerializedName("price") val price: BasketPrice?
)
