/*
 * Holds one order's fields as built from the API's order data, and exposes many of them again
 * under the names the status mappers read. Each alias getter returns its backing field with no
 * conversion, so an alias and its field always agree. totalCurrency defaults to an empty string
 * when no currency is passed.
 */
package app.orderstatus2

/**
 * One order of the order-status list, built from the API's order data. The status mappers read it
 * through the names below the constructor.
 */
data class OrderModel(
    val orderNo: String,
    val status: OrderNotificationType,
    val subStatus: ReceivableState,
    val pickupType: PickupType?,
    val hasPayment: Boolean,
    val paymentMethod: PaymentMethod?,
    val convenienceStore: ConvenienceStore?,
    val image: String?,
    val deliveryDateFrom: Long?,
    val deliveryDateTo: Long?,
    val dateTimeFlag: DateTimeMode?,
    val showDeliveryBar: Boolean?,
    val unattended: UnattendedDeliveryLocation?,
    val totalOrders: Int?,
    val totalAmount: Double,
    val totalAmountPrint: String,
    val deliveryStoreName: String?,
    val location: String?,
    val storeName: String?,
    val returnTerms: Long?,
    val returnToStoreText: String?,
    val orderNoText: String,
    val isProvisionalOrder: Boolean,
    val returnableOrderFlag: Boolean,
    val returnExistenceFlag: Boolean?,
    val returnDueDate: Long?,
    val totalCurrency: String = ""
) {
    val orderNumber: String get() = orderNo
    val notificationType: OrderNotificationType get() = status
    val receivableState: ReceivableState get() = subStatus
    val isPaid: Boolean get() = hasPayment
    val imageUrl: String? get() = image
    val deliveryPlanning: DateTimeMode? get() = dateTimeFlag
    /**
     * A null value hides the status bar, because the mappers show it only when this is exactly
     * true.
     */
    val statusBarVisible: Boolean? get() = showDeliveryBar
    val unattendedLocation: UnattendedDeliveryLocation? get() = unattended
    val quantity: Int? get() = totalOrders
    /**
     * pickupStoreName reads deliveryStoreName, while cvsStoreName reads storeName; the two are
     * easily swapped.
     */
    val pickupStoreName: String? get() = deliveryStoreName
    val cvsStoreName: String? get() = storeName
    /**
     * storeAddress reads location, and paymentDeadline reads returnTerms.
     */
    val storeAddress: String? get() = location
    val paymentDeadline: Long? get() = returnTerms
    val paymentNumber: String? get() = returnToStoreText
    /**
     * This wraps a non-null flag, so it is never null even though its type allows null.
     */
    val deliveryEditable: Boolean? get() = returnableOrderFlag
}
