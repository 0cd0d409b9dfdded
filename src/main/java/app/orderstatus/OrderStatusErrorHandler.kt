/*
 * Pushes each value it receives, cast to Throwable, into the repository's error subject.
 */
package app.orderstatus

import io.reactivex.rxjava3.functions.Consumer

internal class OrderStatusErrorHandler<T : Any>(private val repository: OrderStatusRepositoryImpl<*>) : Consumer<T> {

    override fun accept(value: T) {
        repository.errorSubject.onNext(value as Throwable)
    }
}
