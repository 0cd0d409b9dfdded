package com.quamenix.data.product.entity.local

import com.google.gson.annotations.SerializedName

/**
 * A trending search word; feature and custom words open a topic (title, url).
 */
data class TrendingWord(
    @SerializedName("word") val word: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)
