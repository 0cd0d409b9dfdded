package payment

/** Retry action that calls registerDPay again with the same openId, passing false. */
class RegisterDPayRetry(private val manager: PaymentDataManager, private val openId: String) : () -> Any? {
    override fun invoke(): Any? {
        return manager.registerDPay(openId, false)
    }
}
