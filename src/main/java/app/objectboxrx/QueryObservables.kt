package app.objectboxrx

import io.objectbox.query.Query
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Observable

/**
 * The query's results as an Observable: the current list on subscribe, then a new list after each
 * change to the box.
 */
fun <T> Query<T>.asRxObservable(): Observable<List<T>> = RxQuery.observable(this)
