/*
 * Cached price: a currency together with its amount held as a Float.
 */
package app.ordercache

data class PriceEntityCache(
    val currency: CurrencyCache,
    val value: Float
)
