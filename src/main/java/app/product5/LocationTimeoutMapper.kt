/*
 * Fails on every value: a Number leads to a TimeoutException, and anything else leads to a
 * ClassCastException from the cast.
 */
package app.product5

import java.util.concurrent.TimeoutException
import io.reactivex.rxjava3.functions.Function

class LocationTimeoutMapper<T, R>:Function<Any, Any> {

    override fun apply(response: Any): Any {
        (response as Number).toLong()
        throw TimeoutException("Cannot get location.")
    }

    companion object {
        val instance = LocationTimeoutMapper<Any, Any>()
    }
}
