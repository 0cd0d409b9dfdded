/*
 * Callback that does nothing; the default cancel action in createDialogWithMessageRes.
 */
package app.dialog2

internal object NoOpUnitActionI : () -> Unit {
    override fun invoke() {
    }
}
