package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductCollection, status is non-null here and only result may be null.
 */
data class StoreCollection(
    @SerializedName("status")
    val status: String,
    @SerializedName("result")
    val result: StoreCollectionResult?
)
