package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A detail image: its URL and video, the model's size key and worn size, and the models.
 */
data class ProductSubImage(
    @SerializedName("image") val image: String?,
    @SerializedName("video") val video: String?,
    @SerializedName("modelSize") val modelSize: String?,
    @SerializedName("productSize") val productSize: String?,
    @SerializedName("models") val models: List<Model>?
) {
    /** The image's URL ([image]). */
    val url: String? get() = image

    /** The image's video URL ([video]). */
    val videoUrl: String? get() = video

    /** The models shown in the image ([models]). */
    val model: List<Model>? get() = models
}
