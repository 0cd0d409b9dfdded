package app.search3

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer.
 *
 * Marks as offline in case of an error.
 */
class ErrorConsumer(val owner: SearchPresenter) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Any throwable, whatever its type, marks the presenter offline.
        owner.markOffline()
    }
}
