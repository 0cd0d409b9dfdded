/*
 * Holds one product's display data for a search result list, and computes once, at construction,
 * whether it has a subtitle and what it reads.
 */
package app.search3

import app.bank.BankInputViewModel

import app.binding2.isNotNullOrEmpty
import app.product6.ProductFlag2
import androidx.databinding.ObservableBoolean

data class ProductItem(
    val name: String,
    val currency: String,
    val price: Float,
    val discounted: Boolean,
    val imageUrl: String,
    val productId: String,
    val l1Id: String,
    val repL2Id: String?,
    val colorChip: List<String>,
    val rateCount: Int,
    val rateCountText: String,
    val rateAverage: Float,
    val gender: String?,
    val repColorDisplayCode: String,
    val repColorCode: String,
    val flags: List<ProductFlag2>?,
    val sizeRange: String?,
    var isFavorite: Boolean,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val storeStockOnly: Boolean?
) : BankInputViewModel() {
    /**
     * Starts null and, being outside the constructor, is not part of equals, hashCode or copy.
     */
    var selectionState: ObservableBoolean? = null
    val hasSubtitle: Boolean = isNotNullOrEmpty(sizeRange) || isNotNullOrEmpty(gender)
    /**
     * Gender precedes size range: "Women" and "S-XL" give "Women, S-XL"; with neither, the result
     * is empty.
     */
    val subtitle: String = listOfNotNull(
        if (isNotNullOrEmpty(gender)) gender else null,
        if (isNotNullOrEmpty(sizeRange)) sizeRange else null
    ).joinToString(", ")
}
