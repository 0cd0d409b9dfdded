/*
 * Callback that does nothing; the default OK action in createDialogWithMessageRes.
 */
package app.dialog2

internal object NoOpUnitActionH : () -> Unit {
    override fun invoke() {
    }
}
