package app.search3

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {

    /**
     * Logs the error and swallows it; nothing is rethrown.
     */
    override fun accept(throwable: Throwable) {
        // The error and its stack trace are passed to the logger.
        Timber.d(throwable, "getPlpErResponse: ${throwable.message}")
    }
}
