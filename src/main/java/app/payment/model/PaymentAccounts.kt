package app.payment.model

import com.google.gson.annotations.SerializedName

/**
 * The registered payment options. Each list is null when none of its kind is registered.
 */
data class PaymentAccounts(
    @SerializedName("creditCards") val creditCards: List<PaymentCreditCardInformation>?,
    @SerializedName("bankAccounts") val bankAccounts: List<RegisteredBankAccountInformation>?,
    @SerializedName("dPay") val dPay: DPayInformation?
) {
    fun isEmpty(): Boolean = creditCards.isNullOrEmpty() && bankAccounts.isNullOrEmpty() && dPay == null
}
