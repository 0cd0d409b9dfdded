/*
 * Logs each Throwable it receives, with its message, at debug level.
 */
package account

import app.logging.Logger
import kotlin.jvm.internal.Lambda

object ErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // A Throwable without a message logs as "error: null".
        Logger.d(it, "error: ${it.message}")
    }
}
