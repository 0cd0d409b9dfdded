/*
 * A currency as the API sends it: its code and its display symbol.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("code") val code: String,
    @SerializedName("symbol") val symbol: String
)
