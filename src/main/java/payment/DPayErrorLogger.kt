/*
 * Error consumer that logs a DPay registration failure through Timber and does nothing else.
 */
package payment

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object DPayErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: registerDPay :$error")
    }
}
