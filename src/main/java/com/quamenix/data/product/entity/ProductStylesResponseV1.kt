package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the v3 styles call: a status and the page of styles.
 */
data class ProductStylesResponseV1(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ProductStyleResultV1
)
