package app.payment.model

import kh.b_2

/**
 * Here deviceId is non-null, unlike the nullable deviceId in LinkedPaymentType.
 */
data class PaymentAccountType(
    @b_2("deviceId") val deviceId: String
)
