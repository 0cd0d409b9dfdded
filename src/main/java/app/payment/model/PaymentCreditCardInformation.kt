/*
 * Carries card details as Gson reads them: a designated code, masked number, expiry date and
 * holder as strings, plus an isAuthenticated flag, all nullable.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentCreditCardInformation(
    @SerializedName("storecardDesignatedCode") val storecardDesignatedCode: String?,
    @SerializedName("maskedCreditCardNo") val maskedCreditCardNo: String?,
    @SerializedName("creditCardExpiryDate") val creditCardExpiryDate: String?,
    @SerializedName("creditCardHolder") val creditCardHolder: String?,
    @SerializedName("isAuthenticated") val isAuthenticated: Boolean?
)
