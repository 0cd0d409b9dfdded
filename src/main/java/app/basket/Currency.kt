/*
 * Pairs a currency's code with its symbol, both held as strings.
 */
package app.basket

data class Currency(
    val code: String,
    val symbol: String
)
