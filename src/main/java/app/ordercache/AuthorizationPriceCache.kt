package app.ordercache

/**
 * Cached authorization price; the amount stays a string, read together with currencyCode.
 */
data class AuthorizationPriceCache(
    val currencyCode: String,
    val value: String
)
