/*
 * Replaces any error with an empty Observable, so the resumed stream completes without items;
 * instance is shared.
 */
package app.product5

import io.reactivex.rxjava3.functions.Function

class EmptyFallbackOnError<T, R> : Function<Throwable, Any> {

    override fun apply(throwable: Throwable): Any = io.reactivex.rxjava3.core.Observable.empty<Any>()

    companion object {
        val instance = EmptyFallbackOnError<Any, Any>()
    }
}
