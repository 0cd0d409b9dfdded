package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the web API's answers: a status string and the typed result, either of which may be
 * missing.
 */
data class SPAResponseT<T>(
        @SerializedName("status") val status: String?,
        @SerializedName("result") val result: T?
)
