package app.orderstatus2

/**
 * One payment of an order: its API method, whether it is completed, and its deadline (seconds).
 */
data class OrderStatusPaymentData(
    val method: String?,
    val completed: Boolean?,
    val deadline: Long?
)
