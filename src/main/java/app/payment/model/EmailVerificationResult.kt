package app.payment.model

import kh.b_2

/**
 * A single non-null flag, with no separate state for unknown.
 */
data class EmailVerificationResult(
    @b_2("emailVerified") var emailVerified: Boolean
)
