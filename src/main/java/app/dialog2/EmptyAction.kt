/*
 * A shared no-op action for any parameter typed () -> Unit.
 */
package app.dialog2

object EmptyAction : () -> Unit {
    override fun invoke() {
        // Do Nothing
    }
}
