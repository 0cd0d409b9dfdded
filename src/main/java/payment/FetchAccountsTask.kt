package payment

import io.reactivex.rxjava3.functions.Action

/**
 * Starts a payment-accounts fetch; force skips the maintenance check. Failures are reported by
 * fetchPaymentAccounts itself.
 */
class FetchAccountsTask(private val force: Boolean, private val manager: PaymentDataManager) : Action {

    constructor(manager: PaymentDataManager) : this(false, manager)

    override fun run() {
        manager.fetchPaymentAccounts(true, force)
            .onErrorComplete()
            .subscribe()
    }
}
