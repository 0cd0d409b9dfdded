/*
 * Pairs a discount flag with an optional list of price conditions for a multi-buy.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultibuyPrice(
    @SerializedName("discountFlag") val discountFlag: Boolean,
    @SerializedName("conditions") val conditions: List<ProductMultibuyPriceCondition>?
)
