package model

import app.payment.model.PaymentCreditCardInformation
import app.payment.model.RegisteredBankAccountInformation
import com.google.gson.annotations.SerializedName

/**
 * Body of the payment-option activation: the payment type, the code the card company or bank
 * gave the method, and the card, bank account or d-payment details (the others stay null).
 */
data class PaymentActivation(
    @SerializedName("appPaymentCode") val paymentType: String,
    @SerializedName("methodTypeId") val methodTypeId: String?,
    @SerializedName("creditCard") val creditCard: PaymentCreditCardInformation?,
    @SerializedName("bankAccount") val bank: RegisteredBankAccountInformation?,
    @SerializedName("dPay") val dPayInformation: app.payment.model.DPayInformation? = null
)
