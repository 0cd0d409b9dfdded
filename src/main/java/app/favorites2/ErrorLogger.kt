/*
 * Logs any throwable with its message through the d call of LoggerEntry.forest.
 */
package app.favorites2

import app.logging.LoggerEntry

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        LoggerEntry.forest.d(throwable, "error: ${throwable.message}")
    }
}
