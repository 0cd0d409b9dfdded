package app.product6

import app.catalogue.StockStatus2
import app.product5.ProductTag2

data class ProductSku(
    val currency: String,
    val color: ProductColor2?,
    val l2Id: String?,
    val alterationGroupId: String?,
    val skuCode: String?,
    val priceBase: Double,
    val pricePromo: Double?,
    val size: ProductSize?,
    val flags: List<ProductFlag2>,
    val pld: ProductPld2?,
    val stockQuantity: Int = 0,
    val salesAvailable: Boolean,
    val displayAvailable: Boolean,
    val isFavorite: Boolean,
    val backInStockAvailable: Boolean = false,
    val limitedPurchase: LimitedPurchase2? = null,
    val searchInOtherStoresAvailable: Boolean = true,
    val stockStatus: StockStatus2 = StockStatus2.OUT_OF_STOCK,
    val discount: Boolean?,
    val isRepresentative: Boolean = false,
    val dualPrice: Float?,
    val dualPriceCurrency: String?,
    val arrivalDescription: String? = null

    ) {
    /**
     * A SKU as the cache mappers name its parts: the label (PLD) data, the availability and
     * discount flags, the back-in-stock flag and the price in the other locale's currency.
     */
    constructor(
        currency: String,
        color: ProductColor2?,
        l2Id: String?,
        alterationGroupId: String?,
        skuCode: String?,
        priceBase: Double,
        pricePromo: Double?,
        size: ProductSize2?,
        flags: List<ProductFlag2>,
        productLabelData: ProductPld2?,
        isSalesAvailable: Boolean,
        isFavorite: Boolean,
        isDisplayAvailable: Boolean,
        backInStock: Boolean,
        isDiscounted: Boolean,
        limitedPurchase: LimitedPurchase2?,
        searchInOtherStoresAvailable: Boolean,
        isRepresentative: Boolean,
        localeDiffPrice: Float?,
        localeDiffPriceCurrency: String?
    ) : this(
        currency = currency,
        color = color,
        l2Id = l2Id,
        alterationGroupId = alterationGroupId,
        skuCode = skuCode,
        priceBase = priceBase,
        pricePromo = pricePromo,
        size = size?.let { ProductSize(it.code, it.displayCode, it.name, it.hidden) },
        flags = flags,
        pld = productLabelData,
        salesAvailable = isSalesAvailable,
        displayAvailable = isDisplayAvailable,
        isFavorite = isFavorite,
        backInStockAvailable = backInStock,
        limitedPurchase = limitedPurchase,
        searchInOtherStoresAvailable = searchInOtherStoresAvailable,
        discount = isDiscounted,
        isRepresentative = isRepresentative,
        dualPrice = localeDiffPrice,
        dualPriceCurrency = localeDiffPriceCurrency
    )

    /**
     * Empty when there is no limit, so callers get a non-null string.
     */
    val limitedPurchaseText = limitedPurchase?.description ?: ""

    /**
     * The PLD (detail variant) of this SKU, as the product detail screens name it.
     */
    val detailInfo: ProductPld2?
        get() = pld

    /**
     * Never above 10. A null or non-positive limit quantity means only stock and 10 apply: stock
     * 25 with limit 3 gives 3, and stock 4 with limit 0 gives 4.
     */
    fun maxPurchasableQuantity(): Int {
        return if ((limitedPurchase?.quantity ?: 0) <= 0) minOf(this@ProductSku.stockQuantity, 10)
        else minOf(this@ProductSku.stockQuantity, (limitedPurchase?.quantity ?: 0), 10)
    }

    /**
     * True if either of the two limited-offer tag codes is present.
     */
    val hasLimitedOffer: Boolean = flags.any { it.code == ProductTag2.LIMITED_OFFER.value || it.code == ProductTag2.ONLINE_LIMITED.value }
    /**
     * Needs a skuCode plus all three availability flags. Any false flag hides the SKU.
     */
    val isDisplayedOnline = skuCode != null && displayAvailable && salesAvailable && searchInOtherStoresAvailable
    val isSearchable = skuCode != null && searchInOtherStoresAvailable

    fun isInStock(): Boolean {
        // Needs both positive stock and one of these statuses, so the default OUT_OF_STOCK is
        // never in stock.
        return (this@ProductSku.stockQuantity > 0) &&
                (stockStatus == StockStatus2.IN_STOCK ||
                stockStatus == StockStatus2.LOW_STOCK ||
                stockStatus == StockStatus2.BACK_ORDER_MAY_TRANSIT ||
                stockStatus == StockStatus2.BACK_ORDER_WILL_TRANSIT ||
                stockStatus == StockStatus2.PRE_ORDER
                        )
    }

    /** Whether stock of this SKU can be looked up in the stores (searchInOtherStoresAvailable). */
    val isStoreStockEnabled: Boolean
        get() = searchInOtherStoresAvailable

    /** Whether the store stock of this SKU is shown: it has a code and can be looked up in the stores. */
    val isStoreStockVisible: Boolean
        get() = isSearchable

    /** The stock the store stock lookup reports for this SKU. */
    val storeStockCount: Int
        get() = stockQuantity

    fun hasComingSoonFlag(): Boolean {
        return flags.any { it.code == ProductTag2.COMING_SOON.value }
    }
}
