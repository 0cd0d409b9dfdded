/*
 * Replaces any error with an Observable that emits one empty string and then completes; instance
 * is shared.
 */
package app.product5

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class EmptyStringOnError<T, R> : Function<Throwable, Observable<String>> {

    override fun apply(throwable: Throwable): Observable<String> = Observable.just("")

    companion object {
        val instance = EmptyStringOnError<Any, Any>()
    }
}
