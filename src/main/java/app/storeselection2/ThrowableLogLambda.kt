/*
 * Logs a throwable at debug level, with its message in the text.
 */
package app.storeselection2

import app.logging.Logger

val ThrowableLogLambda: Function1<Throwable, Unit> = {
	Logger.FOREST.d(it, "error: ${it.message}")
}
