package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Recommended products in three sections (general picks, a ranking and the viewing history); a
 * section the API leaves out is null.
 */
data class ProductRecommendationResult(
    @SerializedName("general") val general: Section?,
    @SerializedName("ranking") val ranking: Section?,
    @SerializedName("history") val history: Section?
) {
    /**
     * A titled list of recommended products.
     */
    data class Section(
        @SerializedName("title") val title: String?,
        @SerializedName("items") val items: List<RecommendedResponseV1>?
    )
}
