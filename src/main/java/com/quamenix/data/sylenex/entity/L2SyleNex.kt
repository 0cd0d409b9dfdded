package com.quamenix.data.sylenex.entity

import com.google.gson.annotations.SerializedName

/**
 * Response holding one basket.
 */
data class L2SyleNex(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: L2SyleNexItem?
)
