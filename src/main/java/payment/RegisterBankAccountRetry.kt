package payment

/** Retry action that calls registerBankAccount again, passing false. */
class RegisterBankAccountRetry(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.registerBankAccount(false)
    }
}
