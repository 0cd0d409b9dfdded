package app.search3

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {

    /**
     * Logs the error and swallows it; nothing is rethrown.
     */
    override fun accept(throwable: Throwable) {
        // The stack trace goes to stderr; the logged text only carries the Unit result of printStackTrace().
        Timber.d("getPlpErResponse: ${throwable.printStackTrace()}")
    }
}
