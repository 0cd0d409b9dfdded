/*
 * A retry callback that emits SharedHolder on the view model's withdrawClicks stream.
 */
package payment2

import app.error2.SharedHolder

class ErrorRetryAction(val viewModel: PaymentViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.withdrawClicks.onNext(SharedHolder)
    }

}
