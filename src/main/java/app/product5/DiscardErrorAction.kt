/*
 * A Throwable handler that does nothing with the error it receives.
 */
package app.product5

private object DiscardErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }

}
