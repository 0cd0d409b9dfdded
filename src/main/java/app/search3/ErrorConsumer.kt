package app.search3

import yq.e_2

/**
 * Error consumer.
 *
 * Marks as offline in case of an error.
 */
class ErrorConsumer(val owner: SearchPresenter) : e_2<Throwable> {
    override fun accept(it: Throwable) {
        // Any throwable, whatever its type, marks the presenter offline.
        owner.markOffline()
    }
}
