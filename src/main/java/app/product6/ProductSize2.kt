package app.product6

/**
 * Size of a product SKU: its code, the code shown to the user, its name and whether it is hidden.
 */
data class ProductSize2(
    val code: String?,
    val displayCode: String?,
    val name: String?,
    val hidden: Boolean?
) {
    val sizeName: String? get() = name
}
