package payment

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed default account lookup of the payment code chain; the error is not swallowed and
 * still ends the chain.
 */
object PaymentResultMapper : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: fetchDefaultCardState :$error")
    }
}
