/*
 * Retry action that calls bindCreditCard on the manager again, passing false.
 */
package payment

class BindCreditCardRetry(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.bindCreditCard(false)
    }
}
