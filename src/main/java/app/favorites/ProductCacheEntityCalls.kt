package app.favorites

import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCollection
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.search.entity.StockStatus
import app.catalogue.ProductType
import app.config.SiteConfig

/** The cached products of the page (products). */
val ProductCollection.caches: List<ProductCache>
    get() = products

/** The first number of the page (offset). */
val ProductCollection.count: Int
    get() = offset

/** The product's representative SKU (repSku). */
val ProductCache.baseSku: ProductBaseSku?
    get() = repSku

val ProductCache.listImage: ProductListImage?
    get() = listImages

val ProductCache.salesPriceSummary: SalesPriceSummary?
    get() = prices

/** The chosen size and length of the product (selectedSize, selectedPld). */
val ProductCache.sizeInfo: ProductSize?
    get() = selectedSize
val ProductCache.pldInfo: ProductPld?
    get() = selectedPld

/** Whether the product is shown (displayAvailable) and sold (salesAvailable). */
val ProductCache.isAddable: Boolean
    get() = displayAvailable
val ProductCache.isSalesOpen: Boolean
    get() = salesAvailable

/** Whether the colour is a favorite colour of its product (isFavorite): the wishlist lists these. */
val ProductColorCache.isSelectable: Boolean?
    get() = isFavorite

/** The colour's code (code) and name. */
val ProductColorCache.color: String?
    get() = code
val ProductColorCache.colorName: String?
    get() = name

/** The price group of the colour's product; null when the colour is not linked to one. */
val ProductColorCache.priceGroupSequence: String?
    get() = product?.target?.priceGroupSequence

/** The site's currency code, in the call form the favorites mappers use. */
fun SiteConfig.currencyCode(): String = currencyCode

/** The product type of a stored type value (fromType). */
fun ProductType.Companion.fromValue(value: String?): ProductType = ProductType.fromType(value)

/** The price group of the product (priceGroupSequence). */
val ProductCache.priceGroup: String?
    get() = priceGroupSequence

/** The product's representative SKU (repSku). */
val ProductCache.theProduct: ProductBaseSku?
    get() = repSku

/** The product's list images (listImages) and prices (prices). */
val ProductCache.images: ProductListImage?
    get() = listImages
val ProductCache.priceInfo: SalesPriceSummary?
    get() = prices

/** The chosen size and length of the product (selectedSize, selectedPld). */
val ProductCache.size: ProductSize?
    get() = selectedSize
val ProductCache.pld: ProductPld?
    get() = selectedPld

/** Whether the product is shown (displayAvailable). */
val ProductCache.isActive: Boolean
    get() = displayAvailable

/** The product's first top category; null when it has none. */
val ProductCache.category: String?
    get() = topCategories?.firstOrNull()

/** The product's short description. */
val ProductCache.description: String?
    get() = shortDescription

/** Whether the SKU is shown (displayAvailable) and sold (salesAvailable). */
val ProductSkuCache.isVisible: Boolean
    get() = displayAvailable
val ProductSkuCache.isEnabled: Boolean
    get() = salesAvailable

/** A SKU can be chosen when it is both shown and sold. */
val ProductSkuCache.isSelectable: Boolean
    get() = displayAvailable && salesAvailable

/** The SKU's item code (skuCode). */
val ProductSkuCache.itemCode: String?
    get() = skuCode

/** Whether the SKU can be bought (salesAvailable). */
val ProductSkuCache.isPurchasable: Boolean?
    get() = salesAvailable

/** The arrival date of the SKU in milliseconds; null when none is stored or it is not a number. */
val ProductSkuCache.availableDate: Long?
    get() = arrivalDate?.toLongOrNull()

/** The quantity kept with the SKU (quantity). */
val ProductSkuCache.stockQuantity: Int?
    get() = quantity

/** The stock state last fetched for the SKU, as the inventory's raw value carries it (stockStatus). */
val ProductSkuCache.inventoryStatus: StockStatus?
    get() = stockStatus

/** Whether the last fetched inventory state is pre-order; null before any fetch. */
val ProductSkuCache.isPreOrder: Boolean?
    get() = stockStatus?.let { it.rawValue == InventoryStockStatus.PRE_ORDER.rawValue }
