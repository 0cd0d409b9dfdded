package payment

import paymentoption.PaymentMethod

/**
 * Retry action; replays deletePayment with the same method, possibly null, and code, passing
 * false.
 */
class DeletePaymentRetry(private val manager: PaymentDataManager,
                         private val paymentMethod: PaymentMethod?,
                         private val code: String) : () -> Any? {
    override fun invoke(): Any? {
        return manager.deletePayment(paymentMethod, code, false)
    }
}
