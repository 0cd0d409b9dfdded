/*
 * Logs any Throwable it receives at debug level through Logger.FOREST, including its message.
 */
package app.search3

import app.logging.Logger

object ErrorLogger4 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Logger.FOREST.d(error, "This should never happen!! error: ${error.message}")
    }
}
