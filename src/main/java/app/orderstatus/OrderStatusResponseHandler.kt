/*
 * Stores one fetched page of orders in the single cached entry and then announces it. It first
 * reads the cached entry and converts every order in the response into cache objects. For any page
 * other than 1 it appends them to the cached orders, then puts the entry back under the existing
 * row's id. Only after the put does it emit the raw result, together with the entry as read before
 * the write, to the repository's success subject. A response whose result is null changes nothing
 * and emits nothing.
 */
package app.orderstatus

import app.ordercache.AuthorizationPriceCache
import app.ordercache.CategoryLabelCache
import app.ordercache.CurrencyCache
import app.ordercache.DeliveryCache
import app.ordercache.OrderStatusStoreCache
import app.ordercache.PayAtStoreCache
import app.ordercache.PaymentCache
import app.ordercache.PreOrderDeliveryTimeCache
import app.ordercache.PreviousOrderStatusCache
import app.ordercache.PriceEntityCache
import app.ordercache.SubstitutionsCache
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import io.reactivex.rxjava3.functions.Consumer

internal class OrderStatusResponseHandler<T : Any>(
    private val repository: OrderStatusRepositoryImpl<*>,
    private val page: Int) : Consumer<T> {

    /**
     * Runs as a doOnSuccess callback, so an exception thrown here turns the sync into an error,
     * which then also reaches the error handler further down the chain.
     */
    @Suppress("UNCHECKED_CAST") override fun accept(value: T) {
        val result = (value as SPAResponseT<OrderStatusResult>).result

        result?.let {
            // Takes the first cached entry, or null when the box is empty; use closes the query.
            // This snapshot is both the base for appending and the previous state emitted at the
            // end.
            val currentOrders = repository.local.box.query().build().use { it.find() }.firstOrNull()

            // Copies each response order field by field into PreviousOrderStatusCache. Nested
            // price, pay-at-store, store, payment and delivery data are converted the same way.
            // Missing nested parts stay null instead of being built empty.
            val orders = it.orders.map { order ->
                PreviousOrderStatusCache(order.status,
                    order.subStatus,
                    order.statusWording,
                    order.returnableOrderFlag,
                    order.returnDueDate,
                    order.no,
                    order.eReceiptId,
                    order.htmlExistenceFlag,
                    order.returnExistenceFlag,
                    order.integratedOrderNo,
                    order.splitType,
                    order.splitOrders,
                    order.cancelable,
                    order.createdDateTime,
                    order.image,
                    order.active,
                    order.totalItems,
                    PriceEntityCache(CurrencyCache(order.totalAmount.currency.code,
                        order.totalAmount.currency.symbol),
                        order.totalAmount.value),
                    order.isProvisionalOrder,
                    order.payAtStore?.let {
                        // Here it is the pay-at-store entry. A missing store yields a
                        // PayAtStoreCache with a null store that still keeps the deadline.
                        PayAtStoreCache(it.store?.let {
                            // Here it is the store. Arguments are positional, so a field added to
                            // OrderStatusStoreCache must be inserted at the matching position in
                            // this call.
                            OrderStatusStoreCache(it.id,
                                it.name,
                                it.g1ImsStoreId4,
                                it.g1ImsStoreId6,
                                it.g1ImsStoreId13,
                                it.typeCode,
                                it.url,
                                it.deliveryFlg,
                                it.clickAndCollectFlg,
                                it.announcement,
                                it.categoryLabel?.map { CategoryLabelCache(it.name) },
                                it.kidsFlag,
                                it.babyFlag,
                                it.inventoryFlg,
                                it.maternityFlg,
                                it.openDate,
                                it.parkingFlg,
                                it.womenFlg,
                                it.menFlg,
                                it.paymentMethods,
                                it.businessStatus,
                                it.orderAndPickFlag,
                                it.lat,
                                it.lon,
                                it.distance,
                                it.countryNameShort,
                                it.postcode,
                                it.area0Code,
                                it.area0Name,
                                it.area1Code,
                                it.area1Name,
                                it.municipality,
                                it.number,
                                it.building,
                                it.phone,
                                it.pickupLocation,
                                it.wdOpenAt,
                                it.wdCloseAt,
                                it.weOpenAt,
                                it.weCloseAt,
                                it.openHours,
                                it.holiday,
                                it.monOpenAt,
                                it.monCloseAt,
                                it.tueOpenAt,
                                it.tueCloseAt,
                                it.wedOpenAt,
                                it.wedCloseAt,
                                it.thuOpenAt,
                                it.thuCloseAt,
                                it.friOpenAt,
                                it.friCloseAt,
                                it.satOpenAt,
                                it.satCloseAt,
                                it.sunOpenAt,
                                it.sunCloseAt,
                                it.holOpenAt,
                                it.holCloseAt,
                                it.businessStatusShortComment,
                                it.irregularOpenTimeShortComment,
                                it.todayOpenTimeRangeStart,
                                it.todayOpenTimeRangeEnd)
                        },
                            it.deadline)
                    },
                    order.payment?.map {
                        // A null payment list stays null, while an empty one becomes an empty
                        // list; the authorization price is converted only when present.
                        PaymentCache(it.type,
                            it.authorizationPrice?.let {
                                AuthorizationPriceCache(it.currencyCode, it.value)
                            },
                            it.paidFlag,
                            it.receiptFlag,
                            it.expiryDatetime)
                    },
                    order.preOrderType,
                    order.delivery?.let {
                        // The delivery wording and its substitutions are each converted only when
                        // present and are otherwise passed as null.
                        DeliveryCache(it.deliveryDateFrom,
                            it.deliveryDateTo,
                            it.userSelected,
                            it.preOrderDeliveryTimeWording?.let {
                                PreOrderDeliveryTimeCache(it.fromDate,
                                    it.format,
                                    it.substitutions?.let {
                                        SubstitutionsCache(it.month, it.mini, it.max)
                                    })
                            },
                            it.methodType,
                            it.optionType,
                            it.location,
                            it.unattendedDeliveryType,
                            it.deliveryStoreName,
                            it.storeName,
                            it.shippingCarrier,
                            it.shippingCarrierWording,
                            it.voucherNo,
                            it.trackingUrl,
                            it.trackingUrls,
                            it.storeArrivalDate,
                            it.shipmentDate)
                    },
                    order.showDeliveryStatusBar)
            }

            // The id is set below to the cached entry's id, so later puts replace it instead of adding rows.
            var item = OrderStatusCache(1L, orders)

            // Page 1 always replaces the cached list with the fresh orders. Any other page
            // appends, but only when the cache already holds orders. For example, with three
            // cached orders and page 2 returning five, the stored list has eight, with the cached
            // ones first; with an empty cache, page 2 stores just the five.
            if (page != 1 && currentOrders?.orders?.isNotEmpty() == true) {
                // Append the newly loaded orders to the orders already cached
                val previousOrdersList = buildList<PreviousOrderStatusCache> {
                    // The cached orders go first, so the stored list keeps the order in which
                    // pages were loaded.
                    addAll(currentOrders.orders)
                    addAll(item.orders)
                }

                // Builds the entry with the combined list; the id set below decides which row it
                // is written to.
                item = OrderStatusCache.copyWithOrders(item, previousOrdersList)
            }

            val cacheBox = repository.local.box
            // In ObjectBox, id 0 means a new object, so put inserts it and assigns an id. When the
            // box is not empty, the entry takes the id of the cached entry and overwrites that row.
            if (cacheBox.query().build().use { it.find() }.isEmpty()) {
                item.id = 0L
            } else if (currentOrders != null) {
                // Reuses the existing row's id so the box keeps a single entry across syncs rather
                // than gaining one row per page.
                item.id = currentOrders.id
            }

            // The put happens before the emission, so a results subscriber that reads the box
            // already sees the new list.
            cacheBox.put(item)
            // Emits the unmodified response with the entry read before the put. The second value
            // is therefore null on the first sync into an empty box, and otherwise reflects the
            // state before this page was stored.
            repository.successSubject.onNext(Pair(result, currentOrders))
        }
    }
}
