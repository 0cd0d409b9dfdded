package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A model shown in a product image: sizes keyed by size system, and the size worn.
 */
data class Model(
    @SerializedName("modelSize") val modelSize: Map<String, ModelSize>?,
    @SerializedName("product") val product: ModelProduct
) {
    /** The size the model wears ([product]). */
    val products: ModelProduct? get() = product
}
