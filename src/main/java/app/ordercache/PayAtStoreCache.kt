package app.ordercache

/**
 * Cached pay-at-store part of a past order.
 */
data class PayAtStoreCache(
    val store: OrderStatusStoreCache?,
    val deadline: Long?
)
