/*
 * A (Throwable) -> Unit callback that logs the throwable as an error through Timber.
 */
package app.catalogue.storefilter

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        timber.log.Timber.e("error $throwable")
    }
}
