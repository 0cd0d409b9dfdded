package payment

import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

/** Logs that a payment flow step finished. */
class PaymentCompletionAction(private val step: Int) : Action {
    override fun run() {
        Timber.d("PaymentDataManager::step $step completed")
    }
}
