package app.banner

/**
 * A shared no-op for places that need a (Long) -> Unit callback but do not use the value.
 */
object LongIgnoringFunction : (Long) -> Unit {
    override fun invoke(it: Long) {
        // Ignore the input long and do nothing
    }
}
