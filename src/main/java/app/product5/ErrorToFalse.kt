/*
 * Replaces any error with an Observable that emits a single false and then completes; instance is
 * shared.
 */
package app.product5

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ErrorToFalse : Function<Throwable, Observable<Boolean>> {

    override fun apply(throwable: Throwable): Observable<Boolean> = Observable.just(false)

    companion object {
        val instance = ErrorToFalse()
    }
}
