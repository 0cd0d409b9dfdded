/*
 * Order summary: a product count plus optional itemsSubtotal, subtotal, tax and total entries.
 */
package app.basket

data class L2SyleNexOrderSummary(
    val productsCount: Int,
    val itemsSubtotal: L2SyleNexOrderSummaryEntry?,
    val subtotal: L2SyleNexOrderSummaryEntry?,
    val tax: L2SyleNexOrderSummaryEntry?,
    val total: L2SyleNexOrderSummaryEntry?
)
