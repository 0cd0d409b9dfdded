package app.product5

/**
 * Logs a failed basket sync of the product detail; the screen keeps its state.
 */
object BasketSyncErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        timber.log.Timber.e(throwable, "basket sync failed")
    }
}
