/*
 * Turns OrderModel fields into status codes and labelled display strings for order cells.
 * Subclasses supply createDisplayItem and isCustomerVisible, and the companion holds the shared
 * helpers. getStatusCode first resolves a FulfillmentType through getFulfillmentType, then maps
 * the notification type and receivable state to a code, and pickup and shipping orders often get
 * different codes. The date helpers take timestamps in seconds, multiply them by 1000 and format
 * them in regionTimeZone() with the context locale. The nullable-argument helpers return an empty
 * string for null input, so callers can concatenate results without null checks.
 */
package app.order

import android.content.Context
import app.binding2.LocaleUtils
import app.binding2.getLocaleOrDefault
import app.binding2.regionTimeZone
import app.config.CountryCode
import app.config.SiteConfig
import app.config.StoreConfig2
import app.orderstatus2.DateTimeMode
import app.orderstatus2.OrderModel
import app.orderstatus2.OrderNotificationType
import app.orderstatus2.PickupType
import app.orderstatus2.ReceivableState
import app.orderstatus2.UnattendedDeliveryLocation
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import java.text.SimpleDateFormat
import java.util.Date
import app.logging.Logger

abstract class OrderDeliveryFormatter {

    abstract fun createDisplayItem(model: OrderModel, context: Context, featureFlagsConfiguration: SiteConfig): OrderItem
    abstract fun isCustomerVisible(model: OrderModel): Boolean

    companion object {
        /**
         * Returns 1 to 4 for the listed cases, -1 where a listed combination does not match the
         * fulfillment type, and 0 for anything unlisted. Branches are tested top-down and the
         * first match wins. Example: SHIPMENT_CONFIRMED with RECEIVABLE gives 3 for a CVS pickup
         * but -1 for MAIL; SHIPMENT_PENDING gives 2 for STORE and 1 for HOME.
         */
        fun getStatusCode(model: OrderModel, featureFlagsConfiguration: SiteConfig): Int {
            // Computed once before the when, because most SHIPMENT and DELIVERY branches compare
            // it.
            val deliveryType = getFulfillmentType(model, featureFlagsConfiguration)

            return when {
                model.notificationType == OrderNotificationType.PROVISIONAL_ORDER -> 1 // 仮注文
                model.notificationType == OrderNotificationType.PROVISIONAL_ORDER_CANCEL -> 1
                model.notificationType == OrderNotificationType.ORDER_ACCEPTANCE -> 1
                model.notificationType == OrderNotificationType.ORDER_PENDING -> 1
                model.notificationType == OrderNotificationType.ORDER_CONFIRMATION -> 1
                // Pickup orders already reach 2 at this notification, while shipping orders stay
                // at 1 until SHIPMENT_ORDER_WAIT.
                model.notificationType == OrderNotificationType.SHIPMENT_PENDING -> if (deliveryType == FulfillmentType.PICKUP) 2 else 1
                model.notificationType == OrderNotificationType.SHIPMENT_ORDER_WAIT -> 2 // 出荷待ち
                model.notificationType == OrderNotificationType.SHIPMENT_ORDERED -> 2
                // With no receivable state, a confirmed shipment is 3 for shipping but still 2 for
                // pickup. The next three branches give shipping orders -1.
                model.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED && model.receivableState == ReceivableState.NONE -> if (deliveryType == FulfillmentType.PICKUP) 2 else 3
                model.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED && model.receivableState == ReceivableState.ARRIVE_WAIT -> if (deliveryType == FulfillmentType.PICKUP) 2 else -1
                model.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED && model.receivableState == ReceivableState.RECEIVABLE -> if (deliveryType == FulfillmentType.PICKUP) 3 else -1 // 受け取り可能
                model.notificationType == OrderNotificationType.SHIPMENT_CONFIRMED && model.receivableState == ReceivableState.PARTLY_RECEIVED_COMPLETE -> if (deliveryType == FulfillmentType.PICKUP) 3 else -1
                // This branch requires SHIP or SHIP_US, so null gets -1 here. Where the
                // test is for PICKUP, they take the non-pickup result instead.
                model.notificationType == OrderNotificationType.DELIVERY_COMPLETED && model.receivableState == ReceivableState.NONE -> if (deliveryType == FulfillmentType.SHIP || deliveryType == FulfillmentType.SHIP_US) 4 else -1 // 配送完了
                // Completion with RECEIVED_COMPLETE is 4 only for pickup. A shipping order reaches
                // 4 only through the NONE branch above.
                model.notificationType == OrderNotificationType.DELIVERY_COMPLETED && model.receivableState == ReceivableState.RECEIVED_COMPLETE -> if (deliveryType == FulfillmentType.PICKUP) 4 else -1 // 受取完了
                else -> 0
            }
        }


        /**
         * HOME is the only pickup type whose result depends on the site flag: isStandardShipping()
         * true gives SHIP and false gives SHIP_US. Any pickup type not listed falls to null.
         */
        fun getFulfillmentType(model: OrderModel, featureFlagsConfiguration: SiteConfig): FulfillmentType? {
            return when (model.pickupType) {
                PickupType.HOME -> if (featureFlagsConfiguration.isStandardShipping()) FulfillmentType.SHIP else FulfillmentType.SHIP_US
                PickupType.MAIL -> FulfillmentType.SHIP
                PickupType.CVS, PickupType.STORE, PickupType.EU_PUDO -> FulfillmentType.PICKUP
                else -> null
            }
        }

        // timestamps are in seconds
        private fun formatDate(timestamp: Long, context: Context): String {
            // The pattern comes from a string resource, so it can differ per resource
            // configuration. Setting the zone replaces the JVM default zone that SimpleDateFormat
            // would otherwise use.
            val locale = LocaleUtils.getLocale(context)
            val simpleDateFormat = SimpleDateFormat(context.getString(R.string.text_app_date_format), locale)
            simpleDateFormat.timeZone = regionTimeZone()
            // Seconds become the milliseconds Date expects; for example, 1700000000 becomes
            // 1700000000000.
            return simpleDateFormat.format(Date(timestamp * 1000))
        }

        /**
         * Same steps as formatDate but with the date-time pattern resource. The Long is passed to
         * format as a Number, which DateFormat reads as milliseconds.
         */
        fun formatDateTime(timestamp: Long?, context: Context): String {
            return if (timestamp != null) {
                val locale = LocaleUtils.getLocale(context)
                val simpleDateFormat = SimpleDateFormat(context.getString(R.string.text_app_date_time_format), locale)
                simpleDateFormat.timeZone = regionTimeZone()
                simpleDateFormat.format(timestamp * 1000)
            } else {
                ""
            }
        }

        /**
         * Any null argument returns an empty string before the mode is examined. The when has no
         * else, so these four branches cover every DateTimeMode value.
         */
        fun formatDeliveryPlanning(start: Long?, end: Long?, dateTimeMode: DateTimeMode?, context: Context): String {
            if (start == null || end == null || dateTimeMode == null) {
                return ""
            }

            return when (dateTimeMode) {
                // Delegates to the range formatter, which gives the resource the end date first
                // and the start date second.
                DateTimeMode.NONE -> formatDeliveryDateRange(start, end, context)
                // Only the start day is shown; end passes the null check above but is not used
                // here.
                DateTimeMode.DATE -> context.getString(R.string.text_deliverydate) + ": " + formatDate(start, context)
                // Fills the same two-argument resource as the range case, with the end as HH:mm
                // first and the full start date-time second.
                DateTimeMode.DATETIME -> context.getString(R.string.text_deliverydate) + ": " + context.getString(R.string.text_delivery_planning_date, formatTime(end, context), formatDateTime(start, context))
                // The date is taken from start only, so a window that ends on a later day still
                // prints the start day.
                DateTimeMode.TIME -> {
                    val startTime = formatTime(start, context)
                    val endTime = formatTime(end, context)
                    val date = formatDate(start, context)
                    context.getString(R.string.text_deliverydate) + ": " + context.getString(R.string.text_delivery_planning_time_and_date_range, date, startTime, endTime)
                }
            }
        }

        /**
         * Fills the site's return-details URL template with the order number via String.format.
         * The template must have exactly the placeholders one argument satisfies, or
         * MissingFormatArgumentException is thrown.
         */
        fun formatOrderNumber(orderNumber: String, featureFlagsConfiguration: SiteConfig): String {
            return String.format(featureFlagsConfiguration.getReturnDetailsUrlTemplate(), orderNumber)
        }

        /**
         * Same as above, but with the store-order URL template.
         */
        fun formatOrderNumberAlt(orderNumber: String, featureFlagsConfiguration: SiteConfig): String {
            return String.format(featureFlagsConfiguration.getStoreOrderUrlTemplate(), orderNumber)
        }

        /**
         * A non-empty name wins. Otherwise the code is compared with the three ConvenienceStore
         * locations and replaced by that store's string resource, and an unmatched code is shown
         * as it is. Example: an empty name with the FAMILYMART location code shows the FAMILYMART
         * resource text after the label.
         */
        fun formatPickupStore(context: Context, name: String?, code: String?): String {
            val nonNullName = if (name.isNullOrEmpty()) {
                when (code) {
                    ConvenienceStore.LAWSON.location -> ConvenienceStore.LAWSON.resourceId
                    ConvenienceStore.FAMILYMART.location -> ConvenienceStore.FAMILYMART.resourceId
                    ConvenienceStore.SEVENELEVEN.location -> ConvenienceStore.SEVENELEVEN.resourceId
                    else -> null
                }.let { resId ->
                    if (resId == null) code
                    else context.getString(resId)
                }
            } else {
                name
            }

            // When both name and code are null or empty, the whole line, label included, is
            // dropped.
            return if (nonNullName.isNullOrEmpty()) {
                ""
            } else {
                context.getString(R.string.text_pickup_store) + ": " + nonNullName
            }
        }

        /**
         * A null due date returns an empty string; otherwise the label precedes a seconds-based
         * date from formatDate.
         */
        fun formatPickupDueDate(pickupDueDate: Long?, context: Context): String {
            return if (pickupDueDate == null) {
                ""
            } else {
                context.getString(R.string.text_app_pickup_due_date) + ": " + formatDate(pickupDueDate, context)
            }
        }

        /**
         * The end date fills the first argument and the start date the second; a one-day window
         * prints the same day twice.
         */
        fun formatDeliveryDateRange(start: Long?, end: Long?, context: Context): String {
            return if (start == null || end == null) {
                ""
            } else {
                context.getString(R.string.text_deliverydate) + ": " +
                        context.getString(R.string.text_delivery_planning_date, formatDate(end, context), formatDate(start, context))
            }
        }

        /**
         * Inside the else branch, timestamp is smart-cast to Long, so the call resolves to the
         * private overload and does not recurse.
         */
        fun formatTime(timestamp: Long?, context: Context): String =
            if (timestamp == null) "" else formatTime(timestamp, context)

        private fun formatTime(timestamp: Long, context: Context): String {
            val locale = LocaleUtils.getLocale(context)
            // "HH" is the 0–23 hour, so 13:05 prints as "13:05".
            val simpleDateFormat = SimpleDateFormat("HH:mm", locale)
            // Uses the same zone as formatDate, so the time and date of one timestamp agree.
            simpleDateFormat.timeZone = regionTimeZone()
            return simpleDateFormat.format(Date(timestamp * 1000))
        }

        /**
         * The total is converted with toFloat() before PriceFormatter, and a Float keeps about
         * seven significant digits, so 12345678.9 arrives as 12345679.
         */
        fun formatOrderTotal(total: Double, currencyCode: String, context: Context): String {
            return context.getString(R.string.text_app_order_total) + ": " +
                    PriceView.PriceFormatter.formatPrice(currencyCode, context.resources, total.toFloat())
        }

        /**
         * Only null is blanked; a quantity of 0 still prints the label followed by 0.
         */
        fun formatOrderQuantity(quantity: Int?, context: Context): String {
            return if (quantity == null) {
                ""
            } else {
                context.getString(R.string.text_app_order_quantity) + ": " + quantity
            }
        }

        /**
         * Text appears only when the region preference resolves to CountryCode.JP. Any other
         * region, or a null location, gives an empty string.
         */
        fun formatUnattendedLocation(location: UnattendedDeliveryLocation?, context: Context): String {
            return if (location == null) {
                ""
            } else {
                // The region is read from the preferences held on Logger, not from the Context
                // locale used by the date helpers.
                val regionPrefs = Logger.regionPreferences
                if (regionPrefs.getLocaleOrDefault() == CountryCode.JP) {
                    context.getString(R.string.text_app_unattended_delivery_location) + ": " +
                            when (location) {
                                UnattendedDeliveryLocation.FRONT_DOOR -> context.getString(R.string.text_unattended_delivery_location_front_door)
                                UnattendedDeliveryLocation.DELIVERY_BOX -> context.getString(R.string.text_unattended_delivery_location_delivery_box)
                                UnattendedDeliveryLocation.BICYCLE_BASKET -> context.getString(R.string.text_unattended_delivery_location_bicycle_basket)
                                UnattendedDeliveryLocation.METER_BOX -> context.getString(R.string.text_unattended_delivery_location_meter_box)
                                UnattendedDeliveryLocation.GARAGE -> context.getString(R.string.text_unattended_delivery_location_garage)
                                UnattendedDeliveryLocation.STORAGE -> context.getString(R.string.text_unattended_delivery_location_storage)
                                UnattendedDeliveryLocation.RECEPTION -> context.getString(R.string.text_unattended_delivery_location_reception)
                                // UNDEFINED still returns the label and separator with an empty
                                // value, not an empty string overall.
                                UnattendedDeliveryLocation.UNDEFINED -> ""
                            }
                } else {
                    ""
                }
            }
        }

        /**
         * Always false for a StoreConfig2, whatever the model says. Elvis binds tighter than &&,
         * so otherwise the result is deliveryEditable, with null counted as false.
         */
        fun isDeliveryEditable(model: OrderModel, featureFlagsConfiguration: SiteConfig): Boolean {
            return featureFlagsConfiguration !is StoreConfig2 && model.deliveryEditable ?: false
        }
    }
}
