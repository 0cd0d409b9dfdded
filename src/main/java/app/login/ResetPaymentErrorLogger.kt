/*
 * Logs a fixed message for payment reset errors; the throwable's details are not logged.
 */
package app.login

import app.logging.Logger

object ResetPaymentErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.d("reset local payment data error")
    }
}
