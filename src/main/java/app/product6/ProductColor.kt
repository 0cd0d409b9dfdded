/*
 * Describes one product color. hidden defaults to false but may be null.
 */
package app.product6

data class ProductColor(
    val code: String,
    val displayCode: String?,
    val filterCode: String?,
    val name: String?,
    val isFavorite: Boolean,
    val hidden: Boolean? = false,
)
