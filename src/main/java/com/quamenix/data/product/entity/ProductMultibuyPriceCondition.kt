/*
 * One multi-buy price tier. The quantity and price fields are non-null primitives, so a missing
 * key reads as zero, while currency may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductMultibuyPriceCondition(
    @SerializedName("requiredQuantity") val requiredQuantity: Int,
    @SerializedName("requiredPrice") val requiredPrice: Double,
    @SerializedName("price") val price: Double,
    @SerializedName("currency") val currency: String?
)
