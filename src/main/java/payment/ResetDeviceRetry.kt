package payment

/** Retry action that unregisters the device again. */
class ResetDeviceRetry(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.remote.unregisterDevice()
    }
}
