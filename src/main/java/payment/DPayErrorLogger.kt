package payment

/**
 * Logs a failed d払い registration; the error is neither forwarded nor rethrown.
 */
internal object DPayErrorLogger : yq.e_2<Throwable> {
    override fun accept(error: Throwable) {
        vt.a_2.a.b("PaymentDataManager::ERROR :: registerDPay :$error")
    }
}
