/*
 * Ignores its string input and returns the card manager's bindCreditCard(true) stream, so it only
 * places that call after the previous step.
 */
package app.payment.card

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import app.payment.model.RegistrationResponse

internal class RequestRegistrationStream(private val viewModel: CardRegisterViewModel) :
    Function<String, Single<RegistrationResponse>> {
    override fun apply(it: String): Single<RegistrationResponse> = viewModel.cardManager.bindCreditCard(true)
}
