/*
 * Callback that does nothing; the error dialog's OK button passes it.
 */
package app.dialog2

internal object NoOpUnitActionF : () -> Unit {
    override fun invoke() {
    }
}
