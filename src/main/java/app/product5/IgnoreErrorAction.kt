/*
 * A Throwable handler whose invoke drops the error without any effect.
 */
package app.product5

private object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Do nothing
    }

}
