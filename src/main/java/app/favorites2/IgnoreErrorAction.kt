/*
 * Error handler that accepts any throwable and does nothing with it.
 */
package app.favorites2

class IgnoreErrorAction : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) = Unit
}
