package payment

/**
 * Logs a failed credit card registration; the error is neither forwarded nor rethrown.
 */
internal object CreditCardErrorLogger : yq.e_2<Throwable> {
    override fun accept(error: Throwable) {
        vt.a_2.a.b("PaymentDataManager::ERROR :: registerCreditCard :$error")
    }
}
