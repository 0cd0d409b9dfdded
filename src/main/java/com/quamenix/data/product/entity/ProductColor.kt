package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A cached colour option; isFavorite may be unknown (null).
 */
data class ProductColor(
    @SerializedName("code") val code: String?,
    @SerializedName("displayCode") val displayCode: String?,
    @SerializedName("filterCode") val filterCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("hidden") val hidden: Boolean?,
    @SerializedName("isFavorite") val isFavorite: Boolean? = null
)
