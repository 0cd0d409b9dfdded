/*
 * On each resume event, turns loading on and emits an SMS-auth request only if SMS authentication
 * has already completed.
 */
package app.payment.dialog

import app.error2.SharedHolder
import io.reactivex.rxjava3.functions.Consumer

class ResumeEventConsumer(private val viewModel: PaymentCardViewModel) : Consumer<SharedHolder> {
    override fun accept(it: SharedHolder) {
        viewModel.apply {
            val dm = paymentDataManager
            loading.set(true)
            if (dm.isSmsAuthCompleted()) {
                smsAuthRequests.onNext(SharedHolder)
            }
        }
    }
}
