/*
 * Logs each received error together with its message at debug level.
 */
package app.product5

import app.logging.Logger

private object ErrorLogAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.FOREST.d(error, "error: ${error.message}")
    }
}
