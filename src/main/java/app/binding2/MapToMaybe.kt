package app.binding2

import io.reactivex.rxjava3.internal.operators.observable.ObservableNever
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** Emits the mapped value, or never emits when the mapper returns null. */
class MapToMaybe<T : Any, R : Any>(val mapper: (T) -> R) : Function<T, Observable<R>> {

    /**
     * A null from mapper gives an observable that never emits or completes; the cast is needed to
     * type it as R.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(element: T): Observable<R> =
        mapper(element)?.let { Observable.just<R>(it) } ?: ObservableNever.INSTANCE as Observable<R>

}
