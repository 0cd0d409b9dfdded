/*
 * Error callback that discards every Throwable it receives, doing nothing.
 */
package app.search3

object ErrorIgnoringHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
