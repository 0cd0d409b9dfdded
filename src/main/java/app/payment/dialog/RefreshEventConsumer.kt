/*
 * Turns each received event into a refresh request by emitting SharedHolder on refreshRequests.
 */
package app.payment.dialog

import app.error2.SharedHolder
import io.reactivex.rxjava3.functions.Consumer

class RefreshEventConsumer(private val viewModel: PaymentCardViewModel) : Consumer<SharedHolder> {
    override fun accept(it: SharedHolder) {
        viewModel.refreshRequests.onNext(SharedHolder)
    }
}
