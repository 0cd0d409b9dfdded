/*
 * Replaces every error with one fixed value, discarding the throwable.
 */
package app.search3

import io.reactivex.functions.Function

object EmptyErrorMapper : Function<Throwable, Any> {
    override fun apply(it: Throwable): Any {
        return ir.o_2.a
    }
}
