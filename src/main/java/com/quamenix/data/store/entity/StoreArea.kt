package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

/**
 * Store area reply: a status and the areas.
 */
data class StoreArea(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: StoreAreaResult?
)
