/*
 * Retry action that calls bindBankAccount on the manager again, passing false.
 */
package payment

class BindBankAccountRetry(private val manager: PaymentDataManager): () -> Any? {
    override fun invoke(): Any? {
        return manager.bindBankAccount(false)
    }
}
