package app.orderstatus2

/**
 * Where an unattended delivery is left. apiVal holds the API string.
 */
enum class UnattendedDeliveryLocation(val apiVal: String) {
    FRONT_DOOR("FRONT_DOOR"),
    DELIVERY_BOX("DELIVERY_BOX"),
    BICYCLE_BASKET("BICYCLE_BASKET"),
    METER_BOX("METER_BOX"),
    GARAGE("GARAGE"),
    STORAGE("STORAGE"),
    RECEPTION("RECEPTION"),
    UNDEFINED("");

    companion object
}
