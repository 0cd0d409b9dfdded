/*
 * Passes each throwable unchanged to LoggerEntry.forest.c, without filtering.
 */
package app.member

import app.logging.LoggerEntry
import io.reactivex.rxjava3.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        LoggerEntry.forest.c(throwable)
    }
}
