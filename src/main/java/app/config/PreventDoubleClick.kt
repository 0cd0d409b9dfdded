package app.config

import io.reactivex.rxjava3.core.Observable

/**
 * The stream with quick repeated events dropped, as [DialogButtonUtils.preventDoubleClick] filters
 * them through preventer.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.preventDoubleClick(preventer: VisibilityTracker): Observable<T> =
    DialogButtonUtils.preventDoubleClick(this, preventer) as Observable<T>
