/*
 * Picks, by index, one of four pickup stages: order confirmed, preparing, ready at the store, and
 * picked up. isCustomerVisible tests whether an order is in that stage by checking notification
 * type, pickup type, receivable state and payment. createDisplayItem fills a
 * NormalOrderDisplayItem through the inherited OrderDeliveryFormatter helpers. It adds a
 * track-order button at stage 1 and a membership button at stage 2, and both depend on siteConfig.
 * Both methods switch on the same index value.
 */
package app.order

import android.content.Context
import app.config.AppConfig
import app.config.SiteConfig
import app.config.SiteConfig2
import app.orderstatus2.OrderModel
import app.orderstatus2.OrderNotificationType
import app.orderstatus2.PaymentMethod
import app.orderstatus2.PickupType
import app.orderstatus2.ReceivableState
import com.dorritor.my.catalogue.R

/**
 * Values 0 to 2 select their stages. Every other value, negative included, selects the picked-up
 * stage.
 */
class StorePickUpStatusMapper(
    val index: Int
) : OrderDeliveryFormatter() {

    override fun isCustomerVisible(orderModel: OrderModel): Boolean = when (index) {
        // Unlike the later stages, this one requires CVS pickup, not STORE. An unpaid order still
        // passes if it uses COD or PAY_LATER. For example, ORDER_CONFIRMATION with CVS pickup,
        // isPaid false and COD passes, but the same order unpaid with PAYPAY fails.
        0 -> orderModel.notificationType == OrderNotificationType.ORDER_CONFIRMATION &&
                orderModel.pickupType == PickupType.CVS &&
                (orderModel.isPaid || orderModel.paymentMethod in listOf(PaymentMethod.COD, PaymentMethod.PAY_LATER))
        // receivableState must be NONE, so an order that is already RECEIVABLE fails here and can
        // only match stage 2.
        1 -> orderModel.notificationType in listOf(
            OrderNotificationType.SHIPMENT_ORDER,
            OrderNotificationType.SHIPMENT_ORDER_WAIT,
            OrderNotificationType.SHIPMENT_PENDING
        ) &&
                orderModel.receivableState == ReceivableState.NONE &&
                orderModel.pickupType == PickupType.STORE

        // Requiring a null convenienceStore keeps chain pickups out: a STORE order with
        // convenienceStore set to LAWSON fails here. The else stage needs DELIVERY_COMPLETED
        // together with RECEIVED_COMPLETE on a STORE pickup.
        2 -> orderModel.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED &&
                orderModel.receivableState == ReceivableState.RECEIVABLE &&
                orderModel.pickupType == PickupType.STORE && orderModel.convenienceStore == null

        else -> orderModel.notificationType == OrderNotificationType.DELIVERY_COMPLETED &&
                orderModel.receivableState == ReceivableState.RECEIVED_COMPLETE &&
                orderModel.pickupType == PickupType.STORE
    }

    /**
     * Stage 0 reads the store name from cvsStoreName, matching its CVS pickup test, while stages 1
     * onward read pickupStoreName. All four stages pass fulfillmentType and statusCode and take
     * the status bar flag from the order, with null counting as hidden. The else stage reuses
     * stage 1's date range with the picked-up message.
     */
    override fun createDisplayItem(orderModel: OrderModel, context: Context, siteConfig: SiteConfig): OrderItem = when (index) {
        // The date is the from–to delivery range, and the location uses cvsStoreName with
        // storeAddress.
        0 -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl, isReturnable = isDeliveryEditable(orderModel, siteConfig),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            date = formatDeliveryDateRange(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, context),
            location = formatPickupStore(context, orderModel.cvsStoreName, orderModel.storeAddress),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_order_complete_cvs_pick_up),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
        // The track-order button appears whenever siteConfig.isSiteFeatureS() returns false, and
        // this stage is the only one that sets it.
        1 -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl,
            date = formatDeliveryDateRange(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, context),
            location = formatPickupStore(context, orderModel.pickupStoreName, orderModel.storeAddress),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            isReturnable = isDeliveryEditable(orderModel, siteConfig),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_preparing_order_store_pick_up_order_pick),
            isTrackOrderButtonVisible = !siteConfig.isSiteFeatureS(),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
        // The membership button depends only on the runtime type of siteConfig: it shows for an
        // AppConfig or a SiteConfig2. The date is deliveryDateTo alone through formatTime, not a
        // range.
        2 -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl, isReturnable = isDeliveryEditable(orderModel, siteConfig),
            date = formatTime(orderModel.deliveryDateTo, context),
            location = formatPickupStore(context, orderModel.pickupStoreName, orderModel.storeAddress),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_arrival_at_store_store_pick_up),
            isMembershipButtonVisible = siteConfig is AppConfig || siteConfig is SiteConfig2,
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
        else -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl,
            date = formatDeliveryDateRange(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, context),
            isReturnable = isDeliveryEditable(orderModel, siteConfig),
            location = formatPickupStore(context, orderModel.pickupStoreName, orderModel.storeAddress),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_pick_up_completed_store_pick_up_order_pick),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
    }
}
