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

    /** A shown colour whose default mark is the favorite state it was saved with. */
    constructor(code: String, displayCode: String?, filterCode: String?, name: String?, isFavorite: Boolean) :
        this(isFavorite, code, displayCode, filterCode, name, false)
}
