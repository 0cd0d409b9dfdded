/*
 * Holds one product's listing data, most of it nullable, and builds size text from gender and
 * sizeRange; favorite changes are made through copies.
 */
package app.product6

import app.productlist.SizeOption
import app.binding2.isNotNullOrEmpty

data class Item(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: List<ProductFlag2>?,
    val discounted: Boolean?,
    val isFavorite: Boolean?,
    val colorChip: List<String>?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val priceGroupSequence: String?,
    val rateAverage: Float?,
    val rateCount: Int?,
    val sizes: List<SizeOption>?,
    val sizeRange: String,
    val gender: String?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and every copy starts with it
     * null.
     */
    var extraInfo: androidx.databinding.ObservableBoolean? = null

    val hasSizeInfo: Boolean
        get() = sizeRange.isNotNullOrEmpty()
                || gender.isNotNullOrEmpty()

    /**
     * Keeps gender, then sizeRange, each only when it passes isNotNullOrEmpty, and joins them with
     * ", "; for example, "Men" and "S-XL" give "Men, S-XL", and if neither passes the result is an
     * empty string.
     */
    val sizeSummary: String
        get() = listOfNotNull(
                gender.takeIf { it.isNotNullOrEmpty() },
                sizeRange.takeIf { it.isNotNullOrEmpty() }
            ).joinToString(", ")

    fun copyWithFavorite(isFavorite: Boolean?): Item {
        return copy(isFavorite = isFavorite)
    }

    companion object {
        /** The same copy, for callers that hold the item as a value. */
        fun copyWithFavorite(item: Item, isFavorite: Boolean?): Item = item.copyWithFavorite(isFavorite)
    }

}
