package com.quamenix.data.store.entity

import com.google.gson.annotations.SerializedName

/**
 * Store detail reply: a status and the stores found.
 */
data class StoreDetail(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: StoreDetailResult?
)
