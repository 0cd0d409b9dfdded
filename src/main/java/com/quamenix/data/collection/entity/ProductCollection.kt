/*
 * Wraps a product collection response: a status string and an optional result.
 */
package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

data class ProductCollection(
    @SerializedName("status")
    val status: String?,
    @SerializedName("result")
    val result: ProductCollectionResult?
)
