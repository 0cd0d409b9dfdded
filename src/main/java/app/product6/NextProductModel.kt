/*
 * Pairs a product id with the list of its price groups.
 */
package app.product6

data class NextProductModel(
    val id: String,
    val priceGroups: List<String>
)
