/*
 * Builds the order status model from a fetched page plus the optional cache fetched alongside it.
 * Orders from both sources go through a normalize overload, and both overloads fill
 * NormalizedOrderStatusData positionally. Each overload rebuilds the nested pay-at-store, payment
 * and delivery parts as orderstatus2 types, and formats the total through the total helper.
 * convertAll and convertPaged both end up in convert, so all conversion rules live in one place.
 */
package app.orderstatus

import android.content.res.Resources
import app.cache.MappingResponse
import app.data.mapping.Converter
import app.ordercache.PreviousOrderStatusCache
import app.orderstatus2.CardListSections
import app.orderstatus2.CardListViewModel
import app.orderstatus2.HomeAdapterItems
import app.orderstatus2.NormalizedOrderStatusData
import app.orderstatus2.OrderStatusBusinessModel
import app.orderstatus2.OrderStatusDeliveryData
import app.orderstatus2.OrderStatusPaymentData
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.quamenix.data.order.entity.OrderStatusOrder
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache

/**
 * Turns the fetched page and the orders cached before it into the order status model: the page's
 * orders, the cached ones as previousOrders (null when nothing was cached), and the page's pagination.
 */
class OrderStatusConverter : Converter<OrderStatusBusinessModel, Pair<OrderStatusResult, OrderStatusCache?>> {

    /**
     * The page's orders are always mapped. An empty cached order list gives an empty
     * previousOrders list, not null; only a missing cache gives null.
     */
    override fun convert(entity: Pair<OrderStatusResult, OrderStatusCache?>): OrderStatusBusinessModel =
        OrderStatusBusinessModel(entity.first.orders.map { normalize(it) }, entity.second?.orders?.map { normalize(it) },
            entity.first.pagination)

    /**
     * Produces one model per pair, in input order; an empty input gives an empty list.
     */
    override fun convertAll(entities: List<Pair<OrderStatusResult, OrderStatusCache?>>): List<OrderStatusBusinessModel> =
        entities.map { convert(it) }

    /**
     * Only the Pair type is checked at runtime, because type arguments are erased. A response that
     * is not a Pair fails at the cast, a null response also fails there, and a Pair of the wrong
     * types fails later inside convert. The result is always a single-element list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convertPaged(response: MappingResponse?): List<OrderStatusBusinessModel> =
        listOf(convert(response as Pair<OrderStatusResult, OrderStatusCache?>))

    /**
     * The arguments are positional, so their order must follow NormalizedOrderStatusData's
     * constructor. Pay-at-store keeps only the deadline, with a null notice. Each payment is built
     * from its type, paid flag and expiry. The total's float is widened to Double, so 19.99f is
     * stored as 19.989999771118164. The total's text is formatted with Resources.getSystem(), the
     * system resources rather than the app's.
     */
    private fun normalize(order: OrderStatusOrder) = with(order) {
        NormalizedOrderStatusData(status, subStatus, statusWording, returnableOrderFlag, returnDueDate, no, eReceiptId,
            htmlExistenceFlag, returnExistenceFlag, integratedOrderNo, splitType, splitOrders, cancelable, createdDateTime,
            image, active, totalItems, total(totalAmount.currency.symbol, totalAmount.value), isProvisionalOrder,
            payAtStore?.let { HomeAdapterItems(it.deadline, null) },
            payment?.map { OrderStatusPaymentData(it.type, it.paidFlag, it.expiryDatetime) }, preOrderType,
            delivery?.run {
                // A null delivery gives a null delivery part. The pre-order wording becomes
                // CardListSections holding only its format text.
                OrderStatusDeliveryData(deliveryDateFrom, deliveryDateTo, userSelected,
                    preOrderDeliveryTimeWording?.let { CardListSections(it.format) }, methodType, optionType, location,
                    unattendedDeliveryType, deliveryStoreName, storeName, shippingCarrier, shippingCarrierWording, voucherNo,
                    trackingUrl, trackingUrls, storeArrivalDate, shipmentDate)
            }, showDeliveryStatusBar)
    }

    /**
     * Cached orders take the same layout as fetched orders, so any field added to one normalize
     * overload must be added to the other in the same position, or the two lists will disagree.
     */
    private fun normalize(order: PreviousOrderStatusCache) = with(order) {
        NormalizedOrderStatusData(status, subStatus, statusWording, returnableOrderFlag, returnDueDate, no, eReceiptId,
            htmlExistenceFlag, returnExistenceFlag, integratedOrderNo, splitType, splitOrders, cancelable, createdDateTime,
            image, active, totalItems, total(totalAmount.currency.symbol, totalAmount.value), isProvisionalOrder,
            payAtStore?.let { HomeAdapterItems(it.deadline, null) },
            payment?.map { OrderStatusPaymentData(it.type, it.paidFlag, it.expiryDatetime) }, preOrderType,
            delivery?.run {
                // The cached delivery is rebuilt the same way, field for field, with the pre-order
                // wording reduced to its format.
                OrderStatusDeliveryData(deliveryDateFrom, deliveryDateTo, userSelected,
                    preOrderDeliveryTimeWording?.let { CardListSections(it.format) }, methodType, optionType, location,
                    unattendedDeliveryType, deliveryStoreName, storeName, shippingCarrier, shippingCarrierWording, voucherNo,
                    trackingUrl, trackingUrls, storeArrivalDate, shipmentDate)
            }, showDeliveryStatusBar)
    }

    /** The total and its text as the price views print it. */
    private fun total(symbol: String, value: Float) =
        CardListViewModel(value.toDouble(), CardListViewModel.Display(PriceView.PriceFormatter.formatPrice(symbol, Resources.getSystem(), value)))
}
