package app.member

import app.logging.a_2
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Every throwable is handed straight to a_2.a.c and is neither filtered nor rethrown.
        a_2.a.c(e)
    }
}
