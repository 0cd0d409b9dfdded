/*
 * Repeats the remote fetch for one page and limit, and serves as the retry call for
 * retryOnUnauthorizedMaybe. Each run wraps its own fetch in that helper with the flag set to
 * false, and passes a fresh copy of itself as the next retry.
 */
package app.orderstatus

import app.common.retryOnUnauthorizedMaybe
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult
import io.reactivex.rxjava3.core.Single

internal class OrderStatusRefetchAction(
    private val repository: OrderStatusRepositoryImpl<*>,
    private val page: Int,
    private val fetchLimit: Int) : () -> Single<SPAResponseT<OrderStatusResult>> {

    override fun invoke(): Single<SPAResponseT<OrderStatusResult>> = repository.remote
        .fetchOrders(page, fetchLimit)
        .retryOnUnauthorizedMaybe(repository.devicesDataManager, false,
            retryCall = OrderStatusRefetchAction(repository, page, fetchLimit))
}
