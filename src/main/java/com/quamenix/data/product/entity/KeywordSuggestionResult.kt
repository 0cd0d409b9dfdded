package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * What the typeahead suggests for a query: keywords, featured pages and categories.
 */
data class KeywordSuggestionResult(
    @SerializedName("keywords") val keywords: List<KeywordsResult>,
    @SerializedName("features") val features: List<FeatureResult>,
    @SerializedName("categories") val categories: List<CategoryResult>
)
