package app.orderstatus

import com.quamenix.data.order.entity.local.OrderStatusCache
import io.objectbox.Box

/**
 * Local store holding the box with the cached orders.
 */
internal class OrderStatusLocalStore(val box: Box<OrderStatusCache>)
