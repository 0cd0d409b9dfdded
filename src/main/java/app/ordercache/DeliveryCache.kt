package app.ordercache

/**
 * Cached delivery part of a past order; every field may be absent.
 */
data class DeliveryCache(
    val deliveryDateFrom: Long?,
    val deliveryDateTo: Long?,
    val userSelected: String?,
    val preOrderDeliveryTimeWording: PreOrderDeliveryTimeCache?,
    val methodType: String?,
    val optionType: String?,
    val location: String?,
    val unattendedDeliveryType: String?,
    val deliveryStoreName: String?,
    val storeName: String?,
    val shippingCarrier: String?,
    val shippingCarrierWording: String?,
    val voucherNo: List<String>?,
    val trackingUrl: String?,
    val trackingUrls: List<String>?,
    val storeArrivalDate: Long?,
    val shipmentDate: Long?
)
