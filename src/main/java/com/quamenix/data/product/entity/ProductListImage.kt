/*
 * Gson-mapped image lists for a product; all three are nullable, and only features is mutable.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductListImage(
    @SerializedName("main")
    val main: List<ProductImage>?,
    @SerializedName("chip")
    val chip: List<ProductImage>?,
    @SerializedName("features")
    var features: List<FeatureImage>?
)
