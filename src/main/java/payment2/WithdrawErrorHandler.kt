/*
 * Turns any withdrawal failure into a dPayClicks event, ignoring the Throwable.
 */
package payment2

import app.error2.SharedHolder

class WithdrawErrorHandler(private val viewModel: PaymentViewModel) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.dPayClicks.onNext(SharedHolder)
    }
}
