/*
 * Immutable cached snapshot of one past order's status, amounts, payment and delivery details,
 * with equals, hashCode and copy generated by the data class.
 */
package app.ordercache

/**
 * Nullable fields can be missing from the cache, so readers must handle null before using them.
 */
data class PreviousOrderStatusCache(
    val status: String,
    val subStatus: String,
    val statusWording: String,
    val returnableOrderFlag: Boolean,
    val returnDueDate: Long?,
    val no: String,
    val eReceiptId: String,
    val htmlExistenceFlag: Boolean,
    val returnExistenceFlag: Boolean?,
    val integratedOrderNo: String,
    val splitType: String,
    val splitOrders: List<String>?,
    val cancelable: Boolean,
    val createdDateTime: Long,
    val image: String?,
    val active: Boolean?,
    val totalItems: Long?,
    val totalAmount: PriceEntityCache,
    val isProvisionalOrder: Boolean,
    val payAtStore: PayAtStoreCache?,
    val payment: List<PaymentCache>?,
    val preOrderType: String,
    val delivery: DeliveryCache?,
    val showDeliveryStatusBar: Boolean?
)
