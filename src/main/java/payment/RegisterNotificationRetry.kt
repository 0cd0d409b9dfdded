/*
 * Retry action that calls registerNotification on the manager again, passing false.
 */
package payment

class RegisterNotificationRetry(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.registerNotification(false)
    }
}
