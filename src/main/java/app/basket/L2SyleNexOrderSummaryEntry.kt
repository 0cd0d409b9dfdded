/*
 * Pairs a Price with a text label for one order-summary line.
 */
package app.basket

data class L2SyleNexOrderSummaryEntry(
    val price: Price,
    val label: String
)
