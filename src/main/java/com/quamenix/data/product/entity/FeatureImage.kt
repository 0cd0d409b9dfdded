package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class FeatureImage(
    @SerializedName("image") val image: String?,
    @SerializedName("altText") val altText: String?
) {
    /** The image's URL ([image]). */
    val url: String? get() = image

    /** The text shown with the image ([altText]). */
    val text: String? get() = altText
}
