package com.quamenix.data.sylenex.entity

import com.google.gson.annotations.SerializedName

/**
 * Response holding the in-store baskets.
 */
data class L2StoreBaskets(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: List<L2SyleNexItem>?
)
