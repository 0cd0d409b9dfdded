package adapters

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Flat-map step picked by kind. Kind 18 streams each element of a list.
 */
class FlatMapFunction(val kind: Int) : Function<Any, ObservableSource<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any> {
        return when (kind) {
            18 -> Observable.fromIterable(t as Iterable<Any>)
            else -> Observable.just(t)
        }
    }
}
