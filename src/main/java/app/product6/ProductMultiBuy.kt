/*
 * Holds a multi-buy promotion; only listPageUrl can be reassigned after creation.
 */
package app.product6

internal data class ProductMultiBuy(val promoId: String, var listPageUrl: String, val description: String)
