/*
 * Wraps a single category label name; equality and hashing follow that name alone.
 */
package app.orderstatus2

data class OrderStatusCategoryLabelData(
    val name: String
)
