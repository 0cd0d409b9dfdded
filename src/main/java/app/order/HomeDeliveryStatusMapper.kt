/*
 * Maps orders shipped by a carrier to rows of the order list, one instance per index.
 * isCustomerVisible decides whether an order belongs to this instance's row. createDisplayItem
 * then builds a NormalOrderDisplayItem for it with the formatting helpers inherited from
 * OrderDeliveryFormatter. createDisplayItem does not repeat the match check, so callers are
 * expected to call isCustomerVisible first and pass only matching orders.
 */
package app.order

import android.content.Context
import app.config.SiteConfig
import app.orderstatus2.OrderModel
import app.orderstatus2.OrderNotificationType
import app.orderstatus2.PickupType
import com.dorritor.my.catalogue.R

/**
 * Rows of orders shipped to an address (HOME or MAIL; EU_PUDO for the pick-up point rows), chosen
 * by index as in StorePickUpStatusMapper. Any index other than 0, 1 or 2 falls to the
 * delivery-completed branch. The shipment-confirmed HOME/MAIL row is PayAtStoreStatusMapper row 1.
 */
class HomeDeliveryStatusMapper(
    val index: Int
) : OrderDeliveryFormatter() {

    /**
     * These are the address pickup types. Rows 0 and 1 use this list as it stands, and the
     * completed row adds EU_PUDO to it, so a change here moves all three rows together.
     */
    private val shipTypes = listOf(PickupType.HOME, PickupType.MAIL)

    override fun isCustomerVisible(orderModel: OrderModel): Boolean = when (index) {
        // The order must be both a confirmation and HOME or MAIL. A confirmation with any other
        // pickup type, or with a null one, is not taken by this row.
        0 -> orderModel.notificationType == OrderNotificationType.ORDER_CONFIRMATION &&
                orderModel.pickupType in shipTypes
        // These four shipment notification types all share the one "preparing" row. A null
        // pickupType is not in shipTypes, so an order without a pickup type never matches here.
        1 -> orderModel.notificationType in listOf(
            OrderNotificationType.SHIPMENT_ORDER,
            OrderNotificationType.SHIPMENT_ORDERED,
            OrderNotificationType.SHIPMENT_ORDER_WAIT,
            OrderNotificationType.SHIPMENT_PENDING
        ) &&
                orderModel.pickupType in shipTypes
        // Only EU_PUDO orders match here. In the else branch, `shipTypes + PickupType.EU_PUDO`
        // builds a new three-element list on each call.
        2 -> orderModel.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED &&
                orderModel.pickupType == PickupType.EU_PUDO
        else -> orderModel.notificationType == OrderNotificationType.DELIVERY_COMPLETED &&
                orderModel.pickupType in shipTypes + PickupType.EU_PUDO
    }

    /**
     * The status text comes from index alone, while the date and location branch comes from
     * pickupType alone. For example, index 0 given an EU_PUDO order would show the address status
     * text with the pick-up point date and store.
     */
    override fun createDisplayItem(orderModel: OrderModel, context: Context, siteConfig: SiteConfig): OrderItem {
        // This else matches the else of isCustomerVisible, so index 5, like index 3, gives the
        // delivery-completed text.
        val statusRes = when (index) {
            0 -> R.string.text_app_order_status_order_complete_ship_to_address
            1 -> R.string.text_app_order_status_preparing_order_ship_to_address
            2 -> R.string.text_app_order_status_arrival_at_pick_up_point
            else -> R.string.text_app_order_status_delivery_completed_ship_to_address
        }
        // Address rows show the delivery plan and the unattended spot; pick-up point rows the point.
        val pickUpPoint = orderModel.pickupType == PickupType.EU_PUDO
        // The track button shows only on row 1, and only when isSiteFeatureS() is false. The
        // status bar shows only when statusBarVisible is exactly true, so a null value hides it.
        return NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl, isReturnable = isDeliveryEditable(orderModel, siteConfig),
            date = if (pickUpPoint) formatDeliveryDateRange(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, context)
            else formatDeliveryPlanning(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, orderModel.deliveryPlanning, context),
            location = if (pickUpPoint) formatPickupStore(context, orderModel.pickupStoreName, orderModel.storeAddress)
            else formatUnattendedLocation(orderModel.unattendedLocation, context),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(statusRes),
            isTrackOrderButtonVisible = index == 1 && !siteConfig.isSiteFeatureS(),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
    }
}
