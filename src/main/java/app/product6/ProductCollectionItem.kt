/*
 * Describes one product tile in a collection, with its name, prices, flags, colors, sizes and
 * ratings, most of them nullable. A secondary constructor converts catalogue flags and
 * product-list PLD entries into this class's own flag and code-name types, then delegates to the
 * primary constructor. The favorite state is copied once from isFavorite into an observable for
 * data binding.
 */
package app.product6

import app.productlist.CodeNamePair
import app.productlist.SizeOption
import androidx.databinding.ObservableBoolean

/**
 * Only primary-constructor values take part in equals and hashCode. rateAverage has no default, so
 * every caller must pass it.
 */
data class ProductCollectionItem(
    val name: String?,
    val mainImageUrl: String?,
    val currency: String?,
    val price: Float?,
    val productId: String?,
    val flags: List<ProductFlag2>?,
    val discount: Boolean?,
    var isFavorite: Boolean?,
    val colorChip: List<String>?,
    val l1Id: String?,
    val colorCode: String?,
    val l2Id: String?,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val analyticsEventCategory: String? = null,
    val genderName: String? = "",
    val size: List<SizeOption>? = null,
    val pld: List<CodeNamePair>? = null,
    val sizeRange: String = "",
    val rateCount: Int? = 0,
    val rateCountText: String = "",
    val rateAverage: Float?,
) {
    /**
     * Declared in the body, so equality ignores it. Later changes to isFavorite don't reach it,
     * copy rebuilds it from isFavorite, and a null isFavorite starts it at false.
     */
    val favoriteState: ObservableBoolean = ObservableBoolean(isFavorite ?: false)

    /**
     * The form the search list's mapper builds from a product list item: its flag kinds become
     * product flags, its PLD entries code-name pairs, and the gender its gender name; it names no
     * analytics category.
     */
    constructor(
        name: String?,
        mainImageUrl: String?,
        currency: String?,
        price: Float?,
        productId: String?,
        flags: List<app.catalogue.item.ProductFlag2>?,
        discount: Boolean?,
        isFavorite: Boolean?,
        colorChip: List<String>?,
        l1Id: String?,
        colorCode: String?,
        l2Id: String?,
        priceGroupSequence: String?,
        dualPrice: Float?,
        dualPriceCurrency: String?,
        genderName: String?,
        size: List<SizeOption>?,
        pld: List<app.productlist.Pld>?,
        sizeRange: String,
        rateCount: Int?,
        rateCountText: String,
        rateAverage: Float?,
    ) : this(
        name, mainImageUrl, currency, price, productId, flags.toProductFlags(), discount, isFavorite, colorChip,
        l1Id, colorCode, l2Id, priceGroupSequence, dualPrice, dualPriceCurrency, null, genderName, size,
        pld?.map { CodeNamePair(it.code, it.name) }, sizeRange, rateCount, rateCountText, rateAverage
    )

}
