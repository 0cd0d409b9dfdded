/*
 * Logs only the throwable's message through Timber, without its stack trace.
 */
package app.product5

class LogErrorHandler : Function1<Throwable, Unit> {

    override operator fun invoke(throwable: Throwable) {
        timber.log.Timber.e("error: ${throwable.message}")
    }

    companion object {
        val instance = LogErrorHandler()
    }
}
