/*
 * A retry callback that emits SharedHolder on the view model's deleteClicks stream.
 */
package payment2

import app.error2.SharedHolder

class RetryAction(val viewModel: PaymentViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.deleteClicks.onNext(SharedHolder)
    }
}
