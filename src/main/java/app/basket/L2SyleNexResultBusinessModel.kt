/*
 * Basket result with nullable id, etag, summary, taxPolicy and pickUpStore; purchasePriorityStock
 * required.
 */
package app.basket

data class L2SyleNexResultBusinessModel(
    val id: String?,
    val etag: String?,
    val orderSummary: L2SyleNexOrderSummary?,
    val taxPolicy: String?,
    val purchasePriorityStock: String,
    val pickUpStore: StoreInfo?
)
