package app.productlist3

import app.catalogue.ProductType
import app.catalogue.StockStatus2
import app.product6.ProductFlag2

/**
 * One line of the stored favorite list: a product, the L2 (colour, size and PLD) it was saved with,
 * its price and stock, and whether it is a favorite. A line with an L2 id matches by that id; one
 * without matches by product and colour.
 */
data class CartLine(
    val productId: String,
    val productType: ProductType,
    val l1Id: String,
    val repL2Id: String,
    val l2Id: String,
    val imageUrl: String,
    val name: String?,
    val currency: String,
    val price: Float,
    val stockStatus: StockStatus2,
    val color: String,
    val colorCode: String,
    val colorName: String,
    val sizeDisplayCode: String,
    val sizeCode: String,
    val sizeName: String,
    val sizeHidden: Boolean,
    val pldDisplayCode: String,
    val pldCode: String,
    val pldName: String,
    val pldHidden: Boolean,
    val chips: Map<String, String>,
    val flags: List<ProductFlag2>,
    val displayAvailable: Boolean,
    val salesAvailable: Boolean,
    val isPinned: Boolean,
    val discount: Boolean,
    val isRepresentative: Boolean,
    val alterationGroupId: String?,
    val backInStockAvailable: Boolean?,
    val priceGroupSequence: String?,
    val genderName: String?,
    val quantity: Int?,
    val isFavorite: Boolean,
    val origin: Float,
    val originCurrency: String,
    val preOrderAvailableDate: String?
) {
    /** The colour the line was saved with, as the product lists compare it. */
    val colorDisplayCode: String get() = colorCode
    val colorId: String get() = color
    val variantId: String get() = colorCode
    val repColorCode: String get() = colorCode
    val displayColorCode: String get() = colorCode

    /** Chip image URLs by colour. */
    val colorNames: Map<String, String> get() = chips

    val size: String get() = sizeName
    val pld: String get() = pldName

    /** The L2 id under the name the bundle checks use. */
    val bundleId: String get() = l2Id

    val isHidden: Boolean get() = !displayAvailable
    val isRemoved: Boolean get() = !isFavorite
    val hidden: Boolean get() = isHidden
    val removed: Boolean get() = isRemoved
    val favorite: Boolean get() = isFavorite
    val isSelected: Boolean get() = isFavorite

    val matchByL2Id: Boolean get() = l2Id.isNotEmpty()
    val matchByL2: Boolean get() = matchByL2Id
    val useL2Id: Boolean get() = matchByL2Id
    val isL2Match: Boolean get() = matchByL2Id
    val useRepKeys: Boolean get() = matchByL2Id
    val useProductId: Boolean get() = matchByL2Id

    val isL2Enabled: Boolean get() = !isHidden && !isRemoved
    val sizeMatches: Boolean get() = isL2Enabled
    val isAvailable: Boolean get() = isL2Enabled
    val repMatch: Boolean get() = isL2Enabled
    val matchesProduct: Boolean get() = isL2Enabled
    val isSpx: Boolean get() = isL2Enabled
    val isActive: Boolean get() = isL2Enabled
}
