/*
 * An average rating and its count; either may be null.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductCommonRating(
    @SerializedName("average") val average: Float?,
    @SerializedName("count") val count: Int?
)
