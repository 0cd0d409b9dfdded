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
) : OrderItem {

    /** Shown when the site offers order tracking for this row. */
    var trackOrderButtonVisible: Boolean = false

    /** True when the row shows its return-details button; the list reports the first such row on screen. */
    val pagingAnchor: Boolean get() = orderReturnDetailButtonVisible

    /** True when the row shows its membership button; the list reports the first such row on screen. */
    val countAnchor: Boolean get() = orderOpenMembershipButtonVisible

    /** The return-details link of the order, opened by the return button. */
    val returnOrderUrl: String? get() = orderReturnDetailUrl

    /**
     * The form the status mappers build: [date] is the main line, [location] the detail line,
     * [description] the return-details link and [displayOrderNumber] the order page link.
     */
    constructor(
        imageUrl: String?,
        isReturnable: Boolean,
        description: String,
        date: String = "",
        location: String? = null,
        actualTotal: String,
        displayOrderNumber: String,
        displayQuantity: String,
        statusMessage: String,
        isTrackOrderButtonVisible: Boolean = false,
        isMembershipButtonVisible: Boolean = false,
        isStatusBarVisible: Boolean,
        fulfillmentType: FulfillmentType? = null,
        statusCode: Int = 0
    ) : this(
        mainMessage = date,
        detailMessage = location,
        imageUrl = imageUrl,
        totalItems = displayQuantity,
        totalAmount = actualTotal,
        statusMessage = statusMessage,
        url = displayOrderNumber,
        orderStatusBarVisible = isStatusBarVisible,
        orderStatusBarType = fulfillmentType,
        orderStatusBarNotches = statusCode,
        orderReturnDetailButtonVisible = isReturnable,
        orderReturnDetailUrl = description,
        orderOpenMembershipButtonVisible = isMembershipButtonVisible
    ) {
        trackOrderButtonVisible = isTrackOrderButtonVisible
    }
}
