/*
 * Wraps a list of UserStyleItem2 entries for a product.
 */
package app.product6

data class ProductRenleRiaBusinessModel(
    val items: List<UserStyleItem2>,
)
