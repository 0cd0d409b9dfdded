package app.payment.model

import kh.b_2

/**
 * Both fields are nullable, so an instance may carry neither sub nor deviceToken.
 */
data class MessageToken(
    @b_2("sub") val sub: String?,
    @b_2("deviceToken") val deviceToken: String?
)
