package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * An image (and its video) as the API sends it, with the models shown in it.
 */
data class ProductImageSpa(
    @SerializedName("image") val image: String,
    @SerializedName("video") val video: String?,
    @SerializedName("model") val model: List<Model>?
) {

    /**
     * A model's sizes, keyed by size system, and the products the model wears.
     */
    data class Model(
        @SerializedName("modelSize") val modelSize: Map<String, ModelSizeSpa>?,
        @SerializedName("products") val products: List<ModelProductSpa>?
    )

    data class ModelSizeSpa(
        @SerializedName("height") val height: String?,
        @SerializedName("bustSize") val bustSize: String?,
        @SerializedName("waistSize") val waistSize: String?,
        @SerializedName("hipSize") val hipSize: String?
    )

    data class ModelProductSpa(
        @SerializedName("sizeCode") val sizeCode: String?
    )
}
