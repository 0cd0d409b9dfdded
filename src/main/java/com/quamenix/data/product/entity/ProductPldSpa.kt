package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A length option as the API sends it; display tells whether it is shown to the customer.
 */
data class ProductPldSpa(
    @SerializedName("code") val code: String,
    @SerializedName("displayCode") val displayCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("display") val display: DisplayFlag
)
