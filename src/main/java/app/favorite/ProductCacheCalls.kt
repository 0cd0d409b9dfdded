package app.favorite

import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import io.objectbox.relation.ToMany

/** The colour this entry stands for (selectedColorCode). */
var ProductCache.colorCode: String?
    get() = selectedColorCode
    set(value) {
        selectedColorCode = value
    }

/** The product's code (l1Id). */
val ProductCache.productCode: String?
    get() = l1Id

/** The price group of the product (priceGroupSequence). */
val ProductCache.priceGroup: String?
    get() = priceGroupSequence

/** The entry's own colour: the one whose code is the entry's colorCode. */
private val ProductCache.ownColor: ProductColorCache?
    get() = colors?.firstOrNull { it.colorCode == selectedColorCode }

/** When the entry's colour was made a favorite; setting it needs the colour to be present. */
var ProductCache.addedAt: Long?
    get() = ownColor?.favoritedAt
    set(value) {
        ownColor?.favoritedAt = value
    }

/** The sort index of the entry's colour; setting it needs the colour to be present. */
var ProductCache.orderIndex: Int?
    get() = ownColor?.sortIndex
    set(value) {
        ownColor?.sortIndex = value
    }

/** A new list holding the same entries, so the caller's changes leave the given list as it is. */
fun copyProducts(products: List<ProductCache>): List<ProductCache> = ArrayList(products)

/** The product of the key (l1Id), its colour (colorCode) and its length (pldCode). */
val ProductIds.productId: String?
    get() = l1Id
val ProductIds.colorId: String?
    get() = colorCode
val ProductIds.lengthCode: String?
    get() = pldCode

/** The l2Id of the product's representative SKU; a product a list saved has its one SKU and no repSku. */
val ProductCache.productL2Id: String?
    get() = repSku?.l2Id ?: skus?.singleOrNull()?.l2Id

/** The price group of the product (priceGroupSequence). */
val ProductCache.groupId: String?
    get() = priceGroupSequence

/** The SKU order of the product (allSkusSortOrder); empty when it must be worked out again. */
var ProductCache.variants: List<String>?
    get() = allSkusSortOrder
    set(value) {
        allSkusSortOrder = value
    }

val ProductCache.priceSummary: SalesPriceSummary?
    get() = prices

/** The chosen size and length of the product. */
val ProductCache.size: ProductSize?
    get() = selectedSize
val ProductCache.pld: ProductPld?
    get() = selectedPld

val ProductCache.listImage: ProductListImage?
    get() = listImages

/** Whether the product can be bought (salesAvailable). */
val ProductCache.isActive: Boolean
    get() = salesAvailable

val ProductSkuCache.salesPrice: ProductSalesPrice?
    get() = prices
val ProductSkuCache.sizeCode: String?
    get() = sizeProps?.code
val ProductSkuCache.pldCode: String?
    get() = pldProps?.code

fun ProductSkuCache.setSortIndex(index: Int) {
    sortIndex = index
}

fun ProductColorCache.setSortIndex(index: Int) {
    sortIndex = index
}

/**
 * A new product entry for one colour of a product: its representative SKU carries [productL2Id],
 * and its colour and SKU lists start empty.
 */
fun ProductCache(
    flags: List<ProductFlag>?,
    priceSummary: SalesPriceSummary?,
    size: ProductSize?,
    pld: ProductPld?,
    productId: String,
    productL2Id: String,
    name: String?,
    colorCode: String?,
    listImage: ProductListImage?,
    isActive: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
): ProductCache = ProductCache().also {
    it.flags = flags
    it.prices = priceSummary
    it.selectedSize = size
    it.selectedPld = pld
    it.productId = productId
    // A wishlist entry's product id is its L1 id (the lists key entries by both).
    it.l1Id = productId
    it.repSku = ProductBaseSku(productL2Id, null, null, null, size, pld, isActive, isActive, false)
    it.name = name
    it.selectedColorCode = colorCode
    it.listImages = listImage
    it.salesAvailable = isActive
    // The wishlist row reads the entry's display flag (ProductCache.isActive of app.favorites): an active entry is shown.
    it.displayAvailable = isActive
    it.sizes = sizes
    it.plds = plds
    it.colors = ToMany(it, ProductCache_.colors)
    it.skus = ToMany(it, ProductCache_.skus)
}

/**
 * A new product entry for one SKU of [product]: the product's data with the size and length of
 * the given codes chosen, and an empty SKU list.
 */
fun ProductCache.Companion.copyForSku(product: ProductCache, sizeCode: String?, pldCode: String?): ProductCache =
    ProductCache(
        product.flags,
        product.prices,
        product.sizes?.firstOrNull { it.code == sizeCode } ?: product.selectedSize,
        product.plds?.firstOrNull { it.code == pldCode } ?: product.selectedPld,
        product.productId.orEmpty(),
        product.productL2Id.orEmpty(),
        product.name,
        product.selectedColorCode,
        product.listImages,
        product.salesAvailable,
        product.sizes,
        product.plds
    ).also {
        it.productType = product.productType
        it.priceGroupSequence = product.priceGroupSequence
        it.l1Id = product.l1Id
        it.repColorDisplayCode = product.repColorDisplayCode
    }
