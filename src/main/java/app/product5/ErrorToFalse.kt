package app.product5

import wq.j_2
import yq.Function

/**
 * Turns every error, of any type, into false instead of an error.
 */
class ErrorToFalse : Function<Throwable, j_2<Boolean>> {

    override fun apply(throwable: Throwable): j_2<Boolean> = j_2.p(false)

    companion object {
        val instance = ErrorToFalse()
    }
}
