package payment

/**
 * Logs a failed bank account registration; the error is neither forwarded nor rethrown.
 */
internal object BankAccountErrorLogger: yq.e_2<Throwable> {
    override fun accept(error: Throwable) {
        vt.a_2.a.b("PaymentDataManager::ERROR :: registerBankAccount :$error")
    }
}
