/*
 * Passes each received throwable to Logger.FOREST.d, with its message appended to a fixed prefix
 * text.
 */
package app.search3

import app.logging.Logger
import kotlin.jvm.functions.Function1

/**
 * Handler for possible errors.
 */
object ErrorReporter : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Logger.FOREST.d(it, "This should never happen!! error: " + it.message)
    }
}
