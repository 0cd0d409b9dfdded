/*
 * Passes the exception's message and a wrapping Exception to paymentHelper.reportError.
 */
package app.payment.dialog

class ExceptionReporter(private val viewModel: PaymentCardViewModel) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        viewModel.paymentHelper.reportError(it.message, Exception(it))
    }
}
