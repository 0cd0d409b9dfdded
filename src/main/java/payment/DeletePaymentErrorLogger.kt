/*
 * Error consumer that logs a payment deletion failure through Timber and does nothing else.
 */
package payment

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object DeletePaymentErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: deletePayment :$error")
    }
}
