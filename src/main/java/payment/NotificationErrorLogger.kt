/*
 * Error consumer that logs a notification registration failure through Timber and does nothing
 * else.
 */
package payment

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object NotificationErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: registerNotification :$error")
    }
}
