package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * The error body of the SPA endpoints: a numeric error code, which may be missing.
 */
data class SpaErrorResponse(
    @SerializedName("error") val error: Error?
) {
    data class Error(
        @SerializedName("code") val code: Int?
    )
}
