/*
 * Retry action replaying bindDPayAccount with the same promotion code, which may be null, and
 * false.
 */
package payment

class BindDPayAccountRetry(private val manager: PaymentDataManager, private val promotionCode: String?) : () -> Any? {
    override fun invoke(): Any? {
        return manager.bindDPayAccount(promotionCode, false)
    }
}
