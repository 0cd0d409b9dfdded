/*
 * Logs any Throwable it receives as a warning with its message.
 */
package app.search3

import app.logging.Logger

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.FOREST.warnWithThrowable(error, "This should never happen!! error: ${error.message}")
    }
}
