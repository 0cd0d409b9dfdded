package app.payment.model

import kh.b_2

/**
 * Every field is nullable, so isAuthenticated has a third state, null, beside true and false.
 */
data class PaymentCreditCardInformation(
    @b_2("storecardDesignatedCode") val storecardDesignatedCode: String?,
    @b_2("maskedCreditCardNo") val maskedCreditCardNo: String?,
    @b_2("creditCardExpiryDate") val creditCardExpiryDate: String?,
    @b_2("creditCardHolder") val creditCardHolder: String?,
    @b_2("isAuthenticated") val isAuthenticated: Boolean?
)
