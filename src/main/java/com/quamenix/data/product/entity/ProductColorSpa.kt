package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A colour option as the API sends it; display tells whether it is shown to the customer.
 */
data class ProductColorSpa(
    @SerializedName("code") val code: String,
    @SerializedName("displayCode") val displayCode: String,
    @SerializedName("filterCode") val filterCode: String?,
    @SerializedName("name") val name: String,
    @SerializedName("display") val display: DisplayFlag
)
