/*
 * Describes how and when an order is delivered: date window, delivery method, store, carrier and
 * tracking. equals and hashCode are written by hand over one shared field set. The generated copy,
 * toString and component functions still cover every constructor field.
 */
package app.orderstatus2

data class OrderStatusDeliveryData(
    val deliveryDateFrom: Long?,
    val deliveryDateTo: Long?,
    val userSelected: String?,
    val preOrderDeliveryTimeWording : CardListSections?,
    val methodType: String?,
    val optionType: String?,
    val location: String?,
    val unattendedDeliveryType: String?,
    val deliveryStoreName: String?,
    val storeName: String?,
    val shippingCarrier: String?,
    val shippingCarrierWording : String?,
    val voucherNo: List<String>?,
    val trackingUrl: String?,
    val trackingUrls: List<String>?,
    val storeArrivalDate: Long?,
    val shipmentDate: Long?
    ) {

    // storeName is not part of equality
    override fun equals(other: Any?): Boolean {
        // Any other type, and null, is unequal; otherwise the check falls through to a
        // field-by-field comparison.
        if (other !is OrderStatusDeliveryData) return false
        // Lists compare element by element and in order, so voucherNo [A, B] and [B, A] are
        // unequal. A null field equals only another null, and preOrderDeliveryTimeWording relies
        // on its own equals.
        return deliveryDateFrom == other.deliveryDateFrom &&
            deliveryDateTo == other.deliveryDateTo &&
            userSelected == other.userSelected &&
            methodType == other.methodType &&
            optionType == other.optionType &&
            location == other.location &&
            unattendedDeliveryType == other.unattendedDeliveryType &&
            deliveryStoreName == other.deliveryStoreName &&
            shippingCarrier == other.shippingCarrier &&
            shippingCarrierWording == other.shippingCarrierWording &&
            trackingUrl == other.trackingUrl &&
            storeArrivalDate == other.storeArrivalDate &&
            shipmentDate == other.shipmentDate &&
            preOrderDeliveryTimeWording == other.preOrderDeliveryTimeWording &&
            voucherNo == other.voucherNo &&
            trackingUrls == other.trackingUrls
    }

    /**
     * Hashes a list of the same sixteen fields that equals checks, with null entries contributing
     * zero, so equal objects hash alike. A field added to one method must be added to the other,
     * or hash-based collections misbehave.
     */
    override fun hashCode(): Int = listOf(
        deliveryDateFrom, deliveryDateTo, userSelected, methodType, optionType, location,
        unattendedDeliveryType, deliveryStoreName, shippingCarrier, shippingCarrierWording, trackingUrl,
        storeArrivalDate, shipmentDate, preOrderDeliveryTimeWording, voucherNo, trackingUrls
    ).hashCode()
}
