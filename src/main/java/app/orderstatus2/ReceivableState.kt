package app.orderstatus2

/**
 * How far an order is from being collected, as the API's sub-status. apiVal holds the API string.
 */
enum class ReceivableState(val apiVal: String) {
    NONE("NONE"),
    ARRIVE_WAIT("ARRIVE_WAIT"),
    RECEIVABLE("RECEIVABLE"),
    PARTLY_RECEIVED_COMPLETE("PARTLY_RECEIVED_COMPLETE"),
    RECEIVED_COMPLETE("RECEIVED_COMPLETE"),
    UNDEFINED("");

    companion object
}
