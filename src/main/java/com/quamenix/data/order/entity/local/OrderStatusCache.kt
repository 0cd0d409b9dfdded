/*
 * ObjectBox entity that keeps the whole list of previous order statuses in one row, with the list
 * stored as a single String column through its converter.
 */
package com.quamenix.data.order.entity.local

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import app.ordercache.PreviousOrderStatusCache

@Entity
data class OrderStatusCache(
    @Id var id: Long = 0,
    @Convert(converter = PreviousOrderStatusCacheConverter::class, dbType = String::class)
    val orders: List<PreviousOrderStatusCache>
) {
    companion object {
        /** The same entry (same id) holding [orders] in place of its own. */
        @JvmStatic
        fun copyWithOrders(cache: OrderStatusCache, orders: List<PreviousOrderStatusCache>): OrderStatusCache =
            cache.copy(orders = orders)
    }
}
