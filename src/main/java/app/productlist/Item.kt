/*
 * Holds one product listing entry with pricing, colour, size, rating and flag data, plus values
 * derived for display.
 */
package app.productlist

import app.catalogue.item.ProductFlag2
import androidx.databinding.ObservableBoolean

data class Item(
    val name: String?,
    val price: Float,
    val discounted: Boolean,
    val currency: String?,
    val imageUrl: String?,
    val productId: String,
    val l1id: String,
    val repL2Id: String?,
    val colorChip: List<String>,
    val gender: String?,
    val repColorDisplayCode: String,
    val repColorCode: String,
    val flags: List<ProductFlag2>?,
    val sizes: List<SizeOption>?,
    val rateAverage: Float?,
    val rateCount: Int?,
    var isFavorite: Boolean,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val storeStockOnly: Boolean?,
    val pld: List<Pld>?,
){
    /**
     * Observable copy of isFavorite taken at construction; assigning isFavorite afterwards does
     * not update it.
     */
    val favoriteState = ObservableBoolean(isFavorite)
    val l1Id: String
        get() = l1id
    /**
     * Computed once at construction: null gives "0", 1500 gives "999+", 42 gives "42".
     */
    val rateCountDisplay: String =
        when {
            rateCount == null -> "0"
            rateCount > 999 -> "999+"
            else -> rateCount.toString()
        }
}
