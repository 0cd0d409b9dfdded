/*
 * Maps every Throwable to SharedHolder, dropping the error's details.
 */
package app.product5

import app.config.SharedHolder

object ErrorToUnitMapper: io.reactivex.rxjava3.functions.Function<Throwable, Any> {
    override fun apply(error: Throwable) = SharedHolder
}
