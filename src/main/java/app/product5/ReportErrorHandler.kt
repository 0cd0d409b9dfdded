/*
 * Logs the error through Timber with its stack trace attached, prefixed by its message.
 */
package app.product5

class ReportErrorHandler : Function1<Throwable, Unit> {

    override operator fun invoke(throwable: Throwable) {
        timber.log.Timber.e(throwable, "error: ${throwable.message}")
    }

    companion object {
        val instance = ReportErrorHandler()
    }
}
