package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * One product as the brand/region product endpoints answer it (e.g. products of an l3 category
 * looked up for a scanned code); a missing result deserializes as null.
 */
data class ProductBarcodeReader(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ProductResult?
)
