/*
 * Error callback that accepts any Throwable and discards it.
 */
package app.product5

object ErrorIgnoringAction : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        /* ignored */
    }
}
