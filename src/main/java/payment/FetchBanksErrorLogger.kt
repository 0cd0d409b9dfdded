/*
 * Error consumer that logs a bank list fetch failure through Timber and does nothing else.
 */
package payment

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object FetchBanksErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: fetchBanks :$error")
    }
}
