package app.favorites2

import app.logging.a_2

object ErrorLogger : (Throwable) -> Unit {

    /**
     * Logs only and never rethrows; a null message prints as "null".
     */
    override fun invoke(throwable: Throwable) {
        a_2.a.d(throwable, "error: ${throwable.message}")
    }
}
