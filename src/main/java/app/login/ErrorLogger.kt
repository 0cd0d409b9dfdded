/*
 * Passes a throwable's localized message to the logger and rethrows nothing.
 */
package app.login

import app.logging.Logger

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.d(it.localizedMessage)
    }
}
