package payment

/**
 * Logs a failed notification registration; the error is neither forwarded nor rethrown.
 */
internal object NotificationErrorLogger : yq.e_2<Throwable> {
    override fun accept(error: Throwable) {
        vt.a_2.a.b("PaymentDataManager::ERROR :: registerNotification :$error")
    }
}
