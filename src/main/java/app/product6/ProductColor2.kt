package app.product6

/**
 * Color of a product SKU. isDefaultColor marks the color chosen by default; hidden colors are not
 * offered to the user.
 */
data class ProductColor2(
    val isDefaultColor: Boolean?,
    val code: String,
    val displayCode: String?,
    val filterCode: String?,
    val name: String?,
    val hidden: Boolean
) {
    val isFavorite: Boolean? get() = isDefaultColor
}
