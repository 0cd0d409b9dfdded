package app.member

import app.logging.a_2
import yq.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Every throwable is handed straight to a_2.a.c and is neither filtered nor rethrown.
        a_2.a.c(e)
    }
}
