package payment

import app.payment.domain.AccountType

/**
 * Retry action; replays deletePayment with the same account type and code, passing
 * false.
 */
class DeletePaymentRetry(private val manager: PaymentDataManager,
                         private val paymentMethod: AccountType,
                         private val code: String) : () -> Any? {
    override fun invoke(): Any? {
        return manager.deletePayment(paymentMethod, code, false)
    }
}
