package app.payment.model

import kh.b_2

/**
 * The property code pairs with the annotation string appPaymentCode; openId and deviceId may be
 * null.
 */
data class LinkedPaymentType(
    @b_2("appPaymentCode") val code: String,
    @b_2("openId") val openId: String?,
    @b_2("deviceId") val deviceId: String?
)
