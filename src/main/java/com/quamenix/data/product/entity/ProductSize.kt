/*
 * A cached size option with every field nullable; it has a hidden flag where ProductSizeSpa has
 * display.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductSize(
    @SerializedName("code") val code: String?,
    @SerializedName("displayCode") val displayCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("hidden") val hidden: Boolean?
)
