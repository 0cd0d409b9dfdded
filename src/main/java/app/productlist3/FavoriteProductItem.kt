/*
 * Holds one favorited product and derives display and cart-eligibility flags from its fields when
 * it is constructed. The flags combine availability, the representative marker, sizeCode, stock,
 * back-in-stock state and a coming-soon flag. Copy re-runs these initializers, so copyWithFlags
 * gets fresh values.
 */
package app.productlist3

import app.catalogue.ProductType
import app.catalogue.StockStatus2
import app.product5.ProductTag2
import app.product6.ProductFlag2

data class FavoriteProductItem(
    val id: String,
    val productType: ProductType,
    val l1Id: String,
    val repL2Id: String,
    val l2id: String,
    val imageUrl: String,
    val name: String?,
    val currency: String,
    val price: Float,
    val onlineStockStatus: StockStatus2,
    val color: String,
    val colorCode: String,
    val colorDisplayCode: String,
    val size: String?,
    val sizeCode: String,
    val sizeDisplayCode: String,
    val sizeHidden: Boolean,
    val pld: String,
    val pldCode: String,
    val pldDisplayCode: String,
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
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val arrivalDescription: String?,
) {
    /**
     * Outside equals and hashCode, and each copy starts as true.
     */
    var isActive: Boolean = true

    /**
     * An empty flag list gives false.
     */
    private val hasComingSoonFlag: Boolean = flags.any { it.code == ProductTag2.COMING_SOON.value }
    /**
     * Representative items never count as sized, whatever their sizeCode.
     */
    val hasSizeCode: Boolean = isRepresentative.not() && sizeCode.isNotEmpty()
    val isSoldOutSize: Boolean = displayAvailable && hasSizeCode && hasComingSoonFlag.not()
    val isFlower: Boolean = productType == ProductType.FLOWER
    /**
     * Example: a displayable representative item that is not hidden and has a sizeCode gets true
     * here.
     */
    val showSizeOnly: Boolean = displayAvailable && sizeCode.isNotEmpty() && hasSizeCode.not() && sizeHidden.not()
    val hasAlterationGroup: Boolean = displayAvailable && alterationGroupId != null
    /**
     * False only when back-in-stock is true, stock is unavailable and no coming-soon flag exists.
     */
    private val addableCondition:Boolean = backInStockAvailable == null || backInStockAvailable.not() || onlineStockStatus.isAvailable || hasComingSoonFlag
    /**
     * For displayable sized items exactly one of isAddable and isNotAddable holds; otherwise both
     * are false.
     */
    val isAddable: Boolean = displayAvailable && hasSizeCode && addableCondition
    val isSalesOpen: Boolean = salesAvailable && onlineStockStatus.isAvailable
    val isNotAddable: Boolean = displayAvailable && hasSizeCode && addableCondition.not()

    // The copy keeps the price and replaces only the flags
    fun copyWithFlags(flags: List<ProductFlag2>): FavoriteProductItem = this.copy(flags = flags)
}
