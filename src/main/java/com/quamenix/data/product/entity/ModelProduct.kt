/*
 * The size a pictured model wears, held by Model.product; sizeCode may be absent.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ModelProduct(
    @SerializedName("sizeCode") val sizeCode: String?
)
