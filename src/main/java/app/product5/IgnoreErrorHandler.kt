package app.product5

/**
 * Used as onError so a failed lookup leaves the current state untouched.
 */
internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // errors are deliberately ignored
    }
}
