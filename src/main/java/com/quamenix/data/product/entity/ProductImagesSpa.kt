package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Images of a product page as the API sends them: main images by colour, chip images, feature
 * images and detail (sub) images.
 */
data class ProductImagesSpa(
    @SerializedName("main") val main: Map<String, ProductImageSpa>?,
    @SerializedName("chip") val chip: Map<String, String>?,
    @SerializedName("feature") val feature: Map<String, String>?,
    @SerializedName("sub") val sub: List<ProductImageSpa>?
)
