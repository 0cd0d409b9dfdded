/*
 * Swallows any throwable without logging or rethrowing it; instance is shared.
 */
package app.product5

class NoOpErrorHandler : Function1<Throwable, Unit> {

    override operator fun invoke(throwable: Throwable) {}

    companion object {
        val instance = NoOpErrorHandler()
    }
}
