package app.payment.bank

import app.logging.Logger
import io.reactivex.functions.Consumer

/**
 * Logs a failure to get the access token while registering a bank account.
 */
object RegisterErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The throwable itself is not written to the log, only this fixed message.
        Logger.error("Register bank account error in get access token")
    }
}
