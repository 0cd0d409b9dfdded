package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * Total is not checked against items.size, and items may be null.
 */
data class StoreCollectionResult(
    @SerializedName("total")
    val total: Int,
    @SerializedName("items")
    val items: List<StoreCollectionItem>?
)
