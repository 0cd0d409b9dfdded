package model

import com.google.gson.annotations.SerializedName

/** The payment access token; null when the server gave none. */
data class AccessTokenResult(
    @SerializedName("token") val token: String?
)
