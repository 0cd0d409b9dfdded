/*
 * Maps any error to the SharedHolder value, discarding the Throwable.
 */
package app.product5

import app.config.SharedHolder

object ErrorDismissMapper: io.reactivex.rxjava3.functions.Function<Throwable, Any> {
    override fun apply(error: Throwable): Any {
      return SharedHolder
    }
}
