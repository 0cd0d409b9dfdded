package app.orderstatus2

/**
 * Pay-at-store details of an order: the payment deadline (seconds) and the notice shown with it.
 */
data class HomeAdapterItems(
    val deadline: Long?,
    val notice: Notice?
) {
    data class Notice(val text: String?)
}
