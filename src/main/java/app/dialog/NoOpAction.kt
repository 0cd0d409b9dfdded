/*
 * Shared callback singleton that does nothing, for places that need an action.
 */
package app.dialog

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
