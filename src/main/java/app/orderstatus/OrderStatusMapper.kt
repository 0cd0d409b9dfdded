/*
 * Converts each pair that the repository emits (a fetched result plus the cache entry read before
 * it was stored) into the caller's result type through the repository's converter.
 */
package app.orderstatus

import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import io.reactivex.rxjava3.functions.Function

internal class OrderStatusMapper<T : Any, R : Any>(private val repository: OrderStatusRepositoryImpl<R>)
    : Function<T, R> {

    @Suppress("UNCHECKED_CAST") override fun apply(item: T): R {
        return repository.mapper.convert(item as Pair<OrderStatusResult, OrderStatusCache?>)
    }
}
