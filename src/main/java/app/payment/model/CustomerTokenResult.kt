package app.payment.model

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase

/**
 * Outcome of registering the customer access token with the card SDK, with the SDK's result.
 */
data class CustomerTokenResult(
    val isSuccess: Boolean,
    val resultDto: CSPResultDtoBase?
)
