package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A suggested featured page: its title, link and image.
 */
data class FeatureResult(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("image") val image: String?
)
