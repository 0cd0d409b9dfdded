package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A product flag as cached: representative tells whether it belongs to the representative SKU.
 */
data class ProductFlag(
    @SerializedName("code") val code: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("flagColor") val flagColor: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("representative") val representative: Boolean,
    @SerializedName("nameWording") val nameWording: ProductFlags.NameWording?
)
