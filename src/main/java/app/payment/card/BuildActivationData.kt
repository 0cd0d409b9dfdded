/*
 * Turns a card registration result into credit card activation data and returns the Completable
 * from the card manager's activatePayment. The card details come from the view model's current
 * fields, and the designated code comes from the result.
 */
package app.payment.card

import app.logging.Logger
import app.payment.model.ActivationData
import app.payment.model.CardRegistrationResult
import app.payment.model.PaymentCreditCardInformation
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable

internal class BuildActivationData(private val viewModel: CardRegisterViewModel) :
    Function<CardRegistrationResult, Completable> {
    override fun apply(result: CardRegistrationResult): Completable {
        return with(viewModel.cardManager) {
            // storecardDesignatedCode takes lastInput, which ExtractRegistrationCode fills (empty
            // when no code came back). Slashes are stripped from the expiry, so "12/25" becomes
            // "1225". isAuthenticated is true only when authFlag is exactly "1".
            val activationData = ActivationData(
                "CREDIT_CARD",
                result.designatedCode,
                PaymentCreditCardInformation(
                    storecardDesignatedCode = viewModel.lastInput,
                    maskedCreditCardNo = result.maskedCardNo,
                    creditCardExpiryDate = viewModel.expiry.get()?.replace("/".toRegex(), ""),
                    creditCardHolder = viewModel.cardholderName.get(),
                    isAuthenticated = result.authFlag == "1"
                ),
                null
            )
            Logger.v("ActivationData created")
            activatePayment(activationData, true)
        }
    }
}
