package app.ordercache

/**
 * Currency of a cached amount: its code and the symbol shown with it.
 */
data class CurrencyCache(
    val code: String,
    val symbol: String
)
