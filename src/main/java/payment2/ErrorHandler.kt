/*
 * Maps a throwable to the view model's message resource, which may be null, and emits it as
 * ErrorData.
 */
package payment2

import app.error2.ErrorData

class ErrorHandler(val viewModel: PaymentViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val message = viewModel.toErrorMessageRes(e)
        viewModel.emitError(ErrorData(errorMessageRes = message))
    }

}
