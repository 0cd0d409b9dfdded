package app.search3

import app.logging.Logger
import kotlin.jvm.functions.Function1

/**
 * Logs an error together with its message.
 */
object ErrorLogger2 : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Only logs the error with its message; nothing is rethrown.
        Logger.FOREST.d(error, error.message)
    }
}
