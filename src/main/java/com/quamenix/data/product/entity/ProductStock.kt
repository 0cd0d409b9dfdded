package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Stock state of one SKU (l2): whether a back-in-stock alert can be set.
 */
data class ProductStock(
    @SerializedName("backInStock") val backInStock: Boolean?
)
