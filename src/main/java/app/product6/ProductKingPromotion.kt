/*
 * Holds a promotion's id and description, visible only inside this module.
 */
package app.product6

internal data class ProductKingPromotion(val promoId: String, val description: String)
