/*
 * Clears accountValid and emits an error message derived from the throwable, with 13 as the second
 * ErrorData argument.
 */
package app.payment.card

import app.error2.ErrorData

internal class HandleRegistrationError(private val viewModel: CardRegisterViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.accountValid.set(false)
        viewModel.emitError(ErrorData(error.toErrorMessageRes(), 13))
    }
}
