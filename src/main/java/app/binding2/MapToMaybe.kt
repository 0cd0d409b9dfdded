package app.binding2

import hr.ObservableNever
import wq.Observable
import yq.Function

/** Emits the mapped value, or never emits when the mapper returns null. */
class MapToMaybe<T : Any, R>(val mapper: (T) -> R) : Function<T, Observable<R>> {

    /**
     * A null from mapper gives an observable that never emits or completes; the cast is needed to
     * type it as R.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(element: T): Observable<R> =
        mapper(element)?.let { Observable.p<R>(it) } ?: ObservableNever.a as Observable<R>

}
