/*
 * Re-emits each incoming event as SharedHolder on the view model's forwardEvents subject.
 */
package app.payment.dialog

import app.error2.SharedHolder

class EventForwarder(private val viewModel: PaymentCardViewModel) : Function1<SharedHolder, Unit> {
    override fun invoke(it: SharedHolder) {
        viewModel.forwardEvents.onNext(SharedHolder)
    }
}
