/*
 * Gson-mapped product representative holding its color, communication code, flags, l2Id and sales
 * flag; size and pld are nullable and may be absent from the payload.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductRepresentative(
    @SerializedName("color")
    val color: ProductColorSpa,

    @SerializedName("communicationCode")
    val communicationCode: String,

    @SerializedName("flags")
    val flags: ProductFlags,

    @SerializedName("l2Id")
    val l2Id: String,

    @SerializedName("size")
    val size: ProductSizeSpa?,

    @SerializedName("pld")
    val pld: ProductPldSpa?,

    @SerializedName("sales")
    val sales: Boolean
)
