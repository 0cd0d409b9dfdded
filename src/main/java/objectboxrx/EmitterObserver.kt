package objectboxrx

import io.objectbox.reactive.DataObserver
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Passes each query result to the emitter until it is disposed.
 */
class EmitterObserver(private val emitter: ObservableEmitter<Any>) : DataObserver<List<Any>> {

    override fun onData(data: List<Any>) {
        if (!emitter.isDisposed) {
            emitter.onNext(data)
        }
    }
}
