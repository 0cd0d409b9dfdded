package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A cached image: the colour (or chip image) it is for, its URL (or alt text), its video, and the
 * models shown in it.
 */
data class ProductImage(
    @SerializedName("colorDisplayCode") val colorDisplayCode: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("video") val video: String?,
    @SerializedName("modelSize") val modelSize: String?,
    @SerializedName("productSize") val productSize: String?,
    @SerializedName("models") val models: List<Model>?
) {
    /** The image's video URL ([video]). */
    val videoUrl: String? get() = video

    /** The models shown in the image ([models]). */
    val model: List<Model>? get() = models
}
