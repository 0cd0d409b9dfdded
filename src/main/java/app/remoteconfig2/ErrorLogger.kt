/*
 * Logs any throwable, with its message, through the shared logger.
 */
package app.remoteconfig2

import app.logging.Logger

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.FOREST.e(throwable, "error: ${throwable.message}")
    }
}
