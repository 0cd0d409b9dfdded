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
     * The form the product detail builds its colour list in: colorValue is the colour code,
     * imageUrl its main image, chipImageUrl its chip and isSelected whether it is available; a
     * null isFavorite counts as false.
     */
    constructor(
        name: String?,
        colorValue: String,
        displayCode: String,
        filterCode: String,
        imageUrl: ProductImage2?,
        chipImageUrl: String?,
        isSelected: Boolean,
        isFavorite: Boolean?
    ) : this(name, colorValue, displayCode, filterCode, imageUrl, chipImageUrl, isSelected, isFavorite == true)

    /**
     * Computed once at construction and left out of equals and copy; "09" and "BLACK" give "09
     * BLACK".
     */
    @JvmField
    val label = displayCode + " " + name

    /** The colour code, under the name the colour chip binding reads it by. */
    @JvmField
    val colorCode: String = code
}
