package payment

/**
 * Logs a failed bank list fetch; the error is neither forwarded nor rethrown.
 */
internal object FetchBanksErrorLogger : yq.e_2<Throwable> {
    override fun accept(error: Throwable) {
        vt.a_2.a.b("PaymentDataManager::ERROR :: fetchBanks :$error")
    }
}
