/*
 * Gson maps the snake_case token-response keys onto these properties; expires_in, stored as
 * expiredIn, is the only nullable one.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class DocomoTokenResponse(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("token_type") var tokenType: String,
    @SerializedName("expires_in") var expiredIn: Int?,
    @SerializedName("scope") var scope: String,
    @SerializedName("id_token") var idToken: String
)
