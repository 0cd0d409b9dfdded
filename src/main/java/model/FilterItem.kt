package model

/**
 * One chosen value of a product list filter; the list's view model keeps a list of each kind.
 */
sealed class FilterItem {

    /** A price bound: position 0 is the lower bound and 1 the upper. */
    data class Price(val price: Float, val position: Int, val isSelected: Boolean) : FilterItem()

    /** A color; [code] is the color code the product search takes. */
    data class Color(
        val name: String,
        val displayCode: String,
        val imageUrl: String?,
        val hexColor: String,
        val code: String
    ) : FilterItem()

    /** A product flag (new, sale, limited ...) by its code. */
    data class Flag(val code: String, val name: String) : FilterItem()

    /** A size group and the size codes chosen in it. */
    data class Size(val name: String, val codes: Set<String>) : FilterItem()
}
