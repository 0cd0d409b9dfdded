package payment

/** Retry action that fetches the payment accounts again, passing false. */
class FetchPaymentAccountsRetry(private val manager: PaymentDataManager) : () -> Any? {
    override fun invoke(): Any? {
        return manager.fetchPaymentAccounts(false)
    }
}
