package app.orderstatus

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult
import io.reactivex.rxjava3.core.Single

/**
 * Interface defining operations that loads order results from a remote source.
 */
interface OrderStatusRemote {

    /**
     * Fetches order results from a remote source.
     *
     * @return Single emitting the order status response.
     */
    fun fetchOrders(page: Int, pageSize: Int): Single<SPAResponseT<OrderStatusResult>>
}
