package app.search3

import app.bank.BankInputViewModel
import app.catalogue.item.ProductFlag2

/**
 * One product card of a product list or search result. isFavorite is a constructor val, so a
 * toggled card is a copy (see withFavorite).
 */
data class ProductItem2(
    @JvmField
    val productName: String,
    val productCurrency: String,
    @JvmField
    val price: Float,
    val discounted: Boolean,
    val productImage: String,
    val productId: String,
    val l1Id: String,
    val repL2Id: String?,
    val colorChip: List<String>,
    val rateReviews: Int,
    val rateReviewDisplayCount: String,
    @JvmField
    val rating: Float,
    val productGender: String?,
    val repColorDisplayCode: String,
    val repColorCode: String,
    val flags: List<ProductFlag2>?,
    val productSize: String?,
    @JvmField
    val isFavorite: Boolean,
    val priceGroupSequence: String?,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val storeStockOnly: Boolean?
) : BankInputViewModel() {
    val name: String
        get() = productName

    val currency: String
        get() = productCurrency

    @JvmField
    val imageUrl: String = productImage

    fun getImageUrl(): String = imageUrl

    fun getProductName(): String = productName

    fun isFavorite(): Boolean = isFavorite

    /** The product code (the L1 id) analytics report. */
    val code: String?
        get() = l1Id

    /** The price group the detail screen opens with. */
    val priceGroup: String?
        get() = priceGroupSequence

    // The values the ranking cell's binding (ProductItemBinding9) reads as fields, by its names.

    /** The review count as displayed. */
    @JvmField val reviewCountText: String = rateReviewDisplayCount

    /** The number of reviews. */
    @JvmField val reviewCount: Int = rateReviews

    /** The second (dual) price, if any. */
    @JvmField val secondaryPrice: Float? = dualPrice

    /** The second price's currency, shown beside it. */
    @JvmField val secondaryPriceLabel: String? = dualPriceCurrency

    /** Whether the price is discounted. */
    @JvmField val onSale: Boolean = discounted

    /** Whether the product is a favourite. */
    @JvmField val favorite: Boolean = isFavorite

    /** The representative color, by its display code. */
    @JvmField val colorName: String = repColorDisplayCode

    /** The color chips' image URLs. */
    @JvmField val chipImages: List<String> = colorChip

    /** The size text. */
    @JvmField val sizeName: String? = productSize

    // The values the product card's bindings (ProductCardBinding2, ProductCardAltBinding) read as fields, by their names.

    /** The text the card's rating view shows beside the stars: the review count as displayed. */
    @JvmField val ratingAverage: String = rateReviewDisplayCount

    /** Whether the card's name line is shown: it is when there is a name; otherwise the line keeps its space. */
    @JvmField val priceHidden: Boolean = productName.isNotEmpty()

    /** Whether the card's price labels are shown as discounted. */
    @JvmField val priceFlag: Boolean = discounted

    /** The color chips' image URLs. */
    @JvmField val colorChips: List<String> = colorChip

    /** Whether the card shows its store-stock-only label (when the site has store stock, see SiteConfig.isNameEnabled). */
    @JvmField val imageSquare: Boolean? = storeStockOnly

    /** The card's favorite check state; a card sets it afresh from isFavorite when bound. */
    var selectionState: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(isFavorite)

    companion object {
        @JvmStatic
        fun withFavorite(item: ProductItem2, isFavorite: Boolean): ProductItem2 = item.copy(isFavorite = isFavorite)
    }
}
