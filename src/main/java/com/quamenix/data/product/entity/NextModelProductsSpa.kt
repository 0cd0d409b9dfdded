/*
 * The newer model of a product, with the same fields as NextModelProduct: id and price group.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class NextModelProductsSpa(
    @SerializedName("id") val id: String?,
    @SerializedName("priceGroup") val priceGroup: String?
)
