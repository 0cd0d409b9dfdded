package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A colour of a similar product.
 */
data class SimilarProductColor(
    @SerializedName("code") val code: String?,
    @SerializedName("displayCode") val displayCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("filterCode") val filterCode: String? = null,
    @SerializedName("display") val display: DisplayFlag = DisplayFlag(true)
)
