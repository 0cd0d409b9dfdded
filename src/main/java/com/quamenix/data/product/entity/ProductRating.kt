package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Review summary: average stars, review count, fit score and the count per star.
 */
data class ProductRating(
    @SerializedName("average") val average: Float,
    @SerializedName("count") val count: Int,
    @SerializedName("fit") val fit: Float,
    @SerializedName("rateCount") val rateCount: Map<String, Int>?
)
