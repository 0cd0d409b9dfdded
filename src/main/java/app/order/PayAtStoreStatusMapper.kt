/*
 * Picks, by index, one of four stages: awaiting in-store payment, shipped to an address, arrival
 * at a LAWSON store, and cancelled. isCustomerVisible tests whether an order is in that stage, and
 * createDisplayItem builds the matching NormalOrderDisplayItem through the inherited
 * OrderDeliveryFormatter helpers. Both methods switch on the same index value.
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
 * Values 0, 1 and 2 select their stages. Any other value, negative included, selects the
 * cancellation stage.
 */
class PayAtStoreStatusMapper(
    val index: Int
) : OrderDeliveryFormatter() {

    override fun isCustomerVisible(orderModel: OrderModel): Boolean = when (index) {
        // Requires an unpaid PAY_AT_STORE order, so the order leaves this stage as soon as isPaid
        // becomes true.
        0 -> orderModel.notificationType == OrderNotificationType.SHIPMENT_ORDER_WAIT &&
                orderModel.paymentMethod == PaymentMethod.PAY_AT_STORE && !orderModel.isPaid
        // Stages 1 and 2 both need SHIPMENT_CONFIRMED but split on pickup type: HOME or MAIL here,
        // CVS below. One order cannot pass both. No receivable state is checked here.
        1 -> orderModel.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED &&
                orderModel.pickupType in listOf(PickupType.HOME, PickupType.MAIL)
        // Limited to the LAWSON chain. The else test checks only for ORDER_CANCEL, so any
        // cancelled order passes it, whatever its payment or pickup type.
        2 -> orderModel.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED &&
                orderModel.receivableState == ReceivableState.RECEIVABLE &&
                orderModel.pickupType == PickupType.CVS && orderModel.convenienceStore == ConvenienceStore.LAWSON
        else -> orderModel.notificationType == OrderNotificationType.ORDER_CANCEL
    }

    /**
     * Lint's format-string check is suppressed for the getString calls that pass arguments. Stage
     * 0 and the else stage omit location, fulfillmentType and statusCode and force the status bar
     * off. The else stage shows the cancel message and puts the canceled label in the date slot.
     */
    @SuppressLint("StringFormatInvalid")
    override fun createDisplayItem(orderModel: OrderModel, context: Context, siteConfig: SiteConfig): OrderItem = when (index) {
        0 -> {
            // With no paymentNumber the status message is empty, so no message is built without
            // its number. Otherwise the resource gets the formatted paymentDeadline, then
            // paymentNumber. The date slot holds the waiting-for-payment label, not a date.
            NormalOrderDisplayItem(
                imageUrl = orderModel.imageUrl, isReturnable = isDeliveryEditable(orderModel, siteConfig),
                description = formatOrderNumber(orderModel.orderNumber, siteConfig),
                actualTotal = formatOrderTotal(
                    orderModel.totalAmount,
                    orderModel.totalCurrency, context
                ),
                displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
                displayQuantity = formatOrderQuantity(orderModel.quantity, context),
                statusMessage =
                    if (orderModel.paymentNumber != null) context.getString(R.string.text_app_order_status_waiting_for_payment_pay_in_store, formatDateTime(orderModel.paymentDeadline, context), orderModel.paymentNumber)
                    else "",
                isStatusBarVisible = false,
                date = context.getString(R.string.text_app_order_status_waiting_for_payment)
            )
        }
        // The date comes from formatDeliveryPlanning, which is given the from–to range and
        // deliveryPlanning. The location comes from unattendedLocation, not a store name.
        1 -> NormalOrderDisplayItem(
            imageUrl = orderModel.imageUrl, isReturnable = isDeliveryEditable(orderModel, siteConfig),
            date = formatDeliveryPlanning(orderModel.deliveryDateFrom, orderModel.deliveryDateTo, orderModel.deliveryPlanning, context),
            location = formatUnattendedLocation(orderModel.unattendedLocation, context),
            actualTotal = formatOrderTotal(
                orderModel.totalAmount,
                orderModel.totalCurrency, context
            ),
            description = formatOrderNumber(orderModel.orderNumber, siteConfig),
            displayOrderNumber = formatOrderNumberAlt(orderModel.orderNumber, siteConfig),
            displayQuantity = formatOrderQuantity(orderModel.quantity, context),
            statusMessage = context.getString(R.string.text_app_order_status_shipment_confirmed_ship_to_address),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
        // The layout matches the SEVEN_ELEVEN arrival card in CvsPickUpStatusMapper:
        // deliveryDateTo alone is the date, with the LAWSON arrival message.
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
            statusMessage = context.getString(R.string.text_app_order_status_arrival_at_store_lawson),
            isStatusBarVisible = orderModel.statusBarVisible == true,
            fulfillmentType = getFulfillmentType(orderModel, siteConfig),
            statusCode = getStatusCode(orderModel, siteConfig)
        )
        else -> NormalOrderDisplayItem(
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
    }
}
