/*
 * Clears accountValid, pushes lastInput to cardNumberSubject, publishes it as a credit card auth
 * result, then refreshes the submit state.
 */
package app.payment.card

import app.payment.model.PaymentType

internal class SubmitCreditCard(private val viewModel: CardRegisterViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.accountValid.set(false)
        viewModel.cardNumberSubject.onNext(viewModel.lastInput)
        viewModel.cardManager.publishAuthResult(
            viewModel.lastInput,
            PaymentType.CREDIT_CARD
        )
        viewModel.updateSubmitEnabled()

    }
}
