/*
 * Gson-mapped product images: main, chip and features are string-keyed maps, while sub is a
 * nullable list of ProductImageSpa.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductListImageSpa(
    @SerializedName("main")
    val main: Map<String, ProductImageSpa>,
    @SerializedName("chip")
    val chip: Map<String, String>,
    @SerializedName("features")
    val features: Map<String, String>,
    @SerializedName("sub")
    val sub: List<ProductImageSpa>?
)
