/*
 * Logs any Throwable through Timber at error level with its message.
 */
package app.checkout

object ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        timber.log.Timber.e(error, "error: ${error.message}")
    }
}
