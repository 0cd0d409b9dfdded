/*
 * Callback that does nothing; createSimpleDialog's positive button passes it.
 */
package app.dialog2

internal object NoOpUnitActionG : () -> Unit {
    override fun invoke() {
    }
}
