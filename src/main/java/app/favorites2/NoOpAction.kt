/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package app.favorites2

object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
