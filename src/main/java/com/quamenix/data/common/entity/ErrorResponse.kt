package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * The error body of the web API: the error's code, id and message, any of which may be missing.
 */
data class ErrorResponse(
    @SerializedName("error") val error: Error?
) {
    data class Error(
        @SerializedName("code") val code: Int?,
        @SerializedName("id") val id: String?,
        @SerializedName("message") val message: String?
    )
}
