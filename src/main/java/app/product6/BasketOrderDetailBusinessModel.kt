/*
 * Carries a basket's item count, currency, subtotal, alteration and total prices.
 */
package app.product6

data class BasketOrderDetailBusinessModel(
    val basketId: String,
    val count: Int,
    val currency: String,
    val subtotalPrice: Float,
    val alterationTotalPrice: Float,
    val hasAlteration: Boolean,
    val totalPrice: Float,
)
