/*
 * Retry action that calls deleteDeviceWithdrawal on the manager again, passing false.
 */
package payment

class DeleteDeviceWithdrawalRetry(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.deleteDeviceWithdrawal(false)
    }
}
