package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Lets flatMap take a plain mapping: each input gives one emission, [block]'s result.
 */
class FlatMapAdapter<T : Any, R : Any>(private val block: (T) -> R) : Function<T, Observable<R>> {
    override fun apply(t: T): Observable<R> = Observable.just(block(t))
}
