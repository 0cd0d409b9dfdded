package app.member

import app.logging.LoggerEntry
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Every throwable is handed straight to LoggerEntry.forest.c and is neither filtered nor rethrown.
        LoggerEntry.forest.c(e)
    }
}
