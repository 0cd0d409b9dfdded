package app.model.selection

/**
 * Passes every throwable to timber.log.Timber.e with the message prefixed by "error: ".
 */
object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        timber.log.Timber.e(throwable, "error: ${throwable.message}")
    }
}
