package base

import app.catalogue.Failure
import app.catalogue.originOf

/**
 * Derives the origin of a failure from its throwable, for failures built with an explicit origin.
 */
object ErrorHandler {
    fun originOf(throwable: Throwable): Failure.Origin = throwable.originOf()
}
