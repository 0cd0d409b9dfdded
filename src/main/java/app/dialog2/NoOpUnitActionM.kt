package app.dialog2

/**
 * Callback that does nothing when invoked, for buttons that only dismiss.
 */
internal object NoOpUnitActionM : () -> Unit {
    override fun invoke() {
    }
}
