/*
 * Takes the string from the previous step, requests a token for it, and flatMaps the result into
 * CreditCardRegistrationSource with the card fields read from the view model.
 */
package app.payment.card

import payment.CreditCardRegistrationSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import app.payment.model.CardAccountResult
import model.ActivationResult

class RegisterCardRequest(private val viewModel: CardRegisterViewModel) :
    Function<String, Single<CardAccountResult>> {
    override fun apply(it: String): Single<CardAccountResult> {
        return with(viewModel.cardManager) {
            // Each field is read once when apply runs. The !! throws NullPointerException if any
            // field or creditDelegate is null, before any request starts.
            val cardNumber = viewModel.cardNumber.get()!!
            val expiryDate = viewModel.expiry.get()!!
            val cvv = viewModel.cvv.get()!!
            val cardHolder = viewModel.cardholderName.get()!!
            val authParameter = viewModel.creditDelegate!!
            (cspHelper.requestToken(it) as Single<ActivationResult>).flatMap(
                CreditCardRegistrationSource(
                    manager = this,
                    cardNumber = cardNumber,
                    expirationDate = expiryDate,
                    cvv = cvv,
                    cardholderName = cardHolder,
                    delegate = authParameter
                )
            )
        }
    }
}
