/*
 * Decides, for one of four convenience-store pickup stages picked by index, whether an order is in
 * that stage, and builds the card shown for it. isCustomerVisible tests the notification type,
 * payment, pickup type, store chain and receivable state against the stage. createDisplayItem then
 * fills a NormalOrderDisplayItem for the same stage through the formatting helpers inherited from
 * OrderDeliveryFormatter. The two methods share only index, so a card matches the test that
 * selected it only when both calls go to the same mapper.
 */
package app.order

import android.annotation.SuppressLint
import android.content.Context
import app.config.SiteConfig
import app.orderstatus2.ConvenienceStore
import app.orderstatus2.OrderModel
import app.orderstatus2.OrderNotificationType
import app.orderstatus2.PaymentMethod
import app.orderstatus2.PickupType
import app.orderstatus2.ReceivableState
import com.dorritor.my.catalogue.R

/**
 * index picks the stage: 0 is awaiting deferred payment, 1 is preparing, 2 is arrival at a
 * SEVEN_ELEVEN store, and any other value, negative included, is the completed pickup stage.
 */
class CvsPickUpStatusMapper(
    val index: Int
) : OrderDeliveryFormatter() {

    override fun isCustomerVisible(orderModel: OrderModel): Boolean = when (index) {
        // Only an unpaid PAYPAY or D_PAY order qualifies, and pickup type is not checked. An
        // unpaid PAYPAY order in SHIPMENT_PENDING with CVS pickup therefore passes both this stage
        // and stage 1.
        0 -> orderModel.notificationType in listOf(
            OrderNotificationType.ORDER_CONFIRMATION,
            OrderNotificationType.SHIPMENT_PENDING
        ) &&
                orderModel.paymentMethod in listOf(PaymentMethod.PAYPAY, PaymentMethod.D_PAY) &&
                !orderModel.isPaid
        // There is no payment or receivable check here: any CVS-pickup order in these three
        // notification states qualifies, paid or not.
        1 -> orderModel.notificationType in listOf(
            OrderNotificationType.SHIPMENT_ORDERED,
            OrderNotificationType.SHIPMENT_ORDER_WAIT,
            OrderNotificationType.SHIPMENT_PENDING
        ) &&
                orderModel.pickupType == PickupType.CVS
        // Limited to the SEVEN_ELEVEN chain. The else stage below needs DELIVERY_COMPLETED and
        // RECEIVED_COMPLETE together, so a completed notification whose receivable state has not
        // changed still fails it.
        2 -> orderModel.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED &&
                orderModel.receivableState == ReceivableState.RECEIVABLE &&
                orderModel.pickupType == PickupType.CVS &&
                orderModel.convenienceStore == ConvenienceStore.SEVEN_ELEVEN
        else -> orderModel.notificationType == OrderNotificationType.DELIVERY_COMPLETED &&
                orderModel.receivableState == ReceivableState.RECEIVED_COMPLETE &&
                orderModel.pickupType == PickupType.CVS
    }

    /**
     * Lint's format-string check is suppressed for the getString calls that pass arguments. The
     * branches differ in date, location, status text, the status bar flag, and whether
     * fulfillmentType and statusCode are passed. The else branch copies stage 1's date range and
     * location and uses the completed-pickup message.
     */
    @SuppressLint("StringFormatInvalid")
    override fun createDisplayItem(orderModel: OrderModel, context: Context, siteConfig: SiteConfig): OrderItem = when (index) {
        // On the awaiting-payment card the date is empty and the status bar is forced off.
        // fulfillmentType and statusCode are not passed, so they keep the constructor defaults.
        0 -> {
            // Name of the deferred payment service shown in the status message
            val selectableDateTime = when (orderModel.paymentMethod) {
                // isCustomerVisible for index 0 accepts only D_PAY and PAYPAY. The empty fallback
                // is therefore reached only for an order that failed that test.
                PaymentMethod.D_PAY -> context.getString(R.string.text_d_pay)
                PaymentMethod.PAYPAY -> context.getString(R.string.text_paypay)
                else -> ""
            }
            // The status resource gets two format arguments: the service name first, then
            // paymentDeadline formatted by formatDateTime.
            NormalOrderDisplayItem(
                imageUrl = orderModel.imageUrl, date = "", isReturnable = isDeliveryEditable(orderModel, siteConfig),
                description = formatOrderNumber(orderModel.orderNumber, siteConfig),
                actualTotal = formatOrderTotal(
                    orderModel.totalAmount,
                    orderModel.totalCurrency,
                    context
                ),
                displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
                displayQuantity = formatOrderQuantity(orderModel.quantity, context),
                statusMessage = context.getString(R.string.text_app_order_status_waiting_for_post_payment, selectableDateTime, formatDateTime(orderModel.paymentDeadline, context)),
                isStatusBarVisible = false
            )
        }
        // The date is the from–to delivery range, and the location comes from cvsStoreName and
        // storeAddress. Comparing statusBarVisible with true means a null flag hides the bar.
        1 -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl, isReturnable = isDeliveryEditable(orderModel, siteConfig),
            date = formatDeliveryDateRange(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, context),
            location = formatPickupStore(context, orderModel.cvsStoreName, orderModel.storeAddress),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_preparing_order_cvs_pick_up),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
        // The date uses only deliveryDateTo through formatTime, not the from–to range that the
        // other stages use.
        2 -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl, date = formatTime(orderModel.deliveryDateTo, context),
            isReturnable = isDeliveryEditable(orderModel, siteConfig),
            location = formatPickupStore(context, orderModel.cvsStoreName, orderModel.storeAddress),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_arrival_at_store_sej),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
        else -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl,
            date = formatDeliveryDateRange(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, context),
            location = formatPickupStore(context, orderModel.cvsStoreName, orderModel.storeAddress),
            isReturnable = isDeliveryEditable(orderModel, siteConfig),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_pick_up_completed_cvs_pick_up),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
    }
}
