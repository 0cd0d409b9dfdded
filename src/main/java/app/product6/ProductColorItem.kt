package app.product6

data class ProductColorItem(
    val name: String?,
    val code: String,
    val displayCode: String,
    val filterCode: String,
    val productImage: ProductImage2?,
    val chipUrl: String?,
    val isAvailable: Boolean,
    val isFavorite: Boolean
) {
    /**
     * Computed once at construction and left out of equals and copy; "09" and "BLACK" give "09
     * BLACK".
     */
    val label = displayCode + " " + name
}
