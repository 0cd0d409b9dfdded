package app.storeselection2

import app.logging.a_2

/**
 * Only logs at debug level; the error is neither rethrown nor shown.
 */
val ThrowableLogLambdaB: Function1<Throwable, Unit> = {
	a_2.a.d(it, "error: ${it.message}")
}
