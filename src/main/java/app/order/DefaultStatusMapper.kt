package app.order

import android.content.Context
import app.config.SiteConfig
import app.orderstatus2.OrderModel
import app.orderstatus2.OrderNotificationType
import com.dorritor.my.catalogue.R

/**
 * Rows that depend on the notification type alone, chosen by index. Row 0 is a provisional order
 * (drawn with the provisional-order cell), row 1 a cancelled provisional order, row 2 an order
 * accepted but not yet confirmed, row 3 a confirmed order of any other pickup type. Any other
 * index matches every order: the list uses DefaultStatusMapper(4) when no other row matches.
 */
class DefaultStatusMapper(
    val index: Int
) : OrderDeliveryFormatter() {

    override fun isCustomerVisible(orderModel: OrderModel): Boolean = when (index) {
        0 -> orderModel.isProvisionalOrder || orderModel.notificationType == OrderNotificationType.PROVISIONAL_ORDER
        1 -> orderModel.notificationType == OrderNotificationType.PROVISIONAL_ORDER_CANCEL
        2 -> orderModel.notificationType in listOf(
            OrderNotificationType.ORDER_ACCEPTANCE,
            OrderNotificationType.ORDER_PENDING
        )
        3 -> orderModel.notificationType == OrderNotificationType.ORDER_CONFIRMATION
        else -> true
    }

    override fun createDisplayItem(orderModel: OrderModel, context: Context, siteConfig: SiteConfig): OrderItem = when (index) {
        0 -> EmptyOrderItem
        // Like the cancel row of PayAtStoreStatusMapper: no location, the canceled label as date.
        1 -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl,
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            isReturnable = isDeliveryEditable(orderModel, siteConfig),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_order_cancel),
            isStatusBarVisible = false,
            date = context.getString(R.string.text_order_status_canceled)
        )
        else -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl, isReturnable = isDeliveryEditable(orderModel, siteConfig),
            date = formatDeliveryDateRange(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, context),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(
                when (index) {
                    2 -> R.string.text_app_order_status_order_accepted
                    3 -> R.string.text_app_order_status_order_complete
                    else -> R.string.text_app_order_status_in_progress
                }
            ),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
    }
}
