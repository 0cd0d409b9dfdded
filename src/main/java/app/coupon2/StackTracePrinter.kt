/*
 * Handles an error only by printing its stack trace to standard error.
 */
package app.coupon2

object StackTracePrinter : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
