package app.ordercache

/**
 * Cached payment of a past order; each field may be missing.
 */
data class PaymentCache(
    val type: String?,
    val authorizationPrice: AuthorizationPriceCache?,
    val paidFlag: Boolean?,
    val receiptFlag: Boolean?,
    val expiryDatetime: Long?
)
