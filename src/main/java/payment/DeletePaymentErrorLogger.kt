package payment

/**
 * Logs a failed payment deletion; the error is neither forwarded nor rethrown.
 */
internal object DeletePaymentErrorLogger : yq.e_2<Throwable> {
    override fun accept(error: Throwable) {
        vt.a_2.a.b("PaymentDataManager::ERROR :: deletePayment :$error")
    }
}
