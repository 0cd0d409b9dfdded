package payment

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Passes a failed payment-accounts fetch on to the manager's error observers. */
class PaymentAccountsErrorConsumer(private val manager: PaymentDataManager) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("PaymentDataManager::ERROR :: fetchPaymentAccounts :$error")
        manager.errorSubject.onNext(error)
    }
}
