package payment

/** Retry action that calls registerCreditCard again, passing false. */
class RegisterCreditCardRetry(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.registerCreditCard(false)
    }
}
