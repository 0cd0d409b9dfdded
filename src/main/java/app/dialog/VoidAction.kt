/*
 * Shared callback singleton that does nothing when invoked, like NoOpAction.
 */
package app.dialog

object VoidAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
