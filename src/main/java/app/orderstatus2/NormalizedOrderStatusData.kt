/*
 * Carries one order's status, return, split, payment and delivery details as a flat immutable
 * record, which OrderStatusBusinessModel gathers into lists.
 */
package app.orderstatus2

/**
 * The generated equals compares every field, including the nested delivery value; that nested
 * comparison skips storeName. So two orders that differ only in the delivery storeName count as
 * equal.
 */
data class NormalizedOrderStatusData(
    val status: String,
    val subStatus: String,
    val statusWording : String,
    val returnableOrderFlag : Boolean,
    val returnDueDate : Long?,
    val no : String,
    val eReceiptId : String,
    val htmlExistenceFlag : Boolean,
    val returnExistenceFlag : Boolean?,
    val integratedOrderNo : String,
    val splitType : String,
    val splitOrders : List<String>?,
    val cancelable : Boolean,
    val createdDateTime : Long,
    val image : String?,
    val active : Boolean?,
    val totalItems : Long?,
    val totalAmount: CardListViewModel,
    val isProvisionalOrder : Boolean,
    val payAtStore : HomeAdapterItems?,
    val payment: List<OrderStatusPaymentData>?,
    val preOrderType : String,
    val delivery: OrderStatusDeliveryData?,
    val showDeliveryStatusBar : Boolean?
    )
