/*
 * Turns each Boolean into a route event: true emits SharedHolder on the view model's
 * routeOnSuccess, and false emits it on routeOnFailure.
 */
package app.payment.dialog

import app.error2.SharedHolder
import io.reactivex.rxjava3.functions.Consumer

class BooleanRouteConsumer(private val viewModel: PaymentCardViewModel) : Consumer<Boolean> {
    override fun accept(needRegistration: Boolean) {
        if (needRegistration) {
            viewModel.routeOnSuccess.onNext(SharedHolder)
        } else {
            viewModel.routeOnFailure.onNext(SharedHolder)
        }
    }
}
