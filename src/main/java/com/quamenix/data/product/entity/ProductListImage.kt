package com.quamenix.data.product.entity

import kh.SerializedName

/**
 * features is mutable but still counts in equals and hashCode.
 */
data class ProductListImage(
    @SerializedName("main")
    val main: List<ProductImage>?,
    @SerializedName("chip")
    val chip: List<ProductImage>?,
    @SerializedName("features")
    var features: List<FeatureImage>?
)
