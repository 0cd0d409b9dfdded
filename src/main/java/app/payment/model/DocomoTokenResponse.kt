package app.payment.model

import kh.b_2

/**
 * Only expiredIn is nullable; its annotation string is expires_in, not its own name.
 */
data class DocomoTokenResponse(
    @b_2("access_token") var accessToken: String,
    @b_2("token_type") var tokenType: String,
    @b_2("expires_in") var expiredIn: Int?,
    @b_2("scope") var scope: String,
    @b_2("id_token") var idToken: String
)
