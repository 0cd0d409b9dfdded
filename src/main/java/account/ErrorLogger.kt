package account

import app.logging.Logger
import ms.LambdaBase

/**
 * Failures are only logged here; nothing is rethrown or shown to the user.
 */
object ErrorLogger : LambdaBase(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Logger.d(it, "error: ${it.message}")
    }
}
