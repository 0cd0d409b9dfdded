/*
 * The answer nests the size one level down, under recommendation.
 */
package com.quamenix.data.bratavio.entity

import com.google.gson.annotations.SerializedName

/**
 * The size the size service recommends.
 */
data class RecommendedSizeResponse(
    @SerializedName("recommendation") val recommendation: Recommendation
) {
    /**
     * Holds only the recommended size, as text.
     */
    data class Recommendation(
        @SerializedName("recommendedSize") val recommendedSize: String
    )
}
