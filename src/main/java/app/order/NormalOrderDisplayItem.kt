package app.order

/**
 * orderStatusBarNotches counts the enabled notches from the left, so the default 0 enables none.
 */
data class NormalOrderDisplayItem(
    val mainMessage: String,
    val detailMessage: String? = null,
    val imageUrl: String? = null,
    val totalItems: String,
    val totalAmount: String,
    val statusMessage: String,
    val url: String,
    val orderStatusEnabled: Boolean = true,
    val orderStatusBarVisible: Boolean = false,
    val orderStatusBarType: FulfillmentType? = null,
    val orderStatusBarNotches: Int = 0,
    val orderReturnDetailButtonVisible: Boolean = false,
    val orderReturnDetailUrl: String? = null,
    val orderOpenMembershipButtonVisible: Boolean = false,
) : OrderItem
