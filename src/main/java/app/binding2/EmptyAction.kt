/*
 * A shared do-nothing callback, the default dismiss action for error snackbars.
 */
package app.binding2

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
