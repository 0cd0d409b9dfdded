package payment

import app.payment.model.PaymentAccounts
import io.reactivex.rxjava3.functions.Consumer

/** Emits the fetched payment accounts to the manager's observers. */
class PaymentAccountsConsumer(private val manager: PaymentDataManager) : Consumer<PaymentAccounts> {
    override fun accept(accounts: PaymentAccounts) {
        manager.paymentAccountsSubject.onNext(accounts)
    }
}
