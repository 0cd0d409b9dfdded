/*
 * Converts product data from several source types (ProductDetailResult, ProductItem,
 * ProductResult, RecommendedResponseV1) into ProductCache entities, and turns a ProductCache back
 * into a ProductResult. The larger converters build the parent ProductCache inside apply and then
 * create its child color and SKU entities. Each child is created with id 0L, linked back to its
 * parent with product?.setTarget and added to the parent's colors or skus collection. Small shared
 * converters (toModels, toProductColor, toProductSize, toProductPld, toProductFlagList,
 * toSalesPriceSummary) turn nested source objects into entity values. Hidden values are computed
 * as the negation of display.showFlag, and favorite marks can follow the representative color
 * display code or representative SKU l2Id.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.FeatureImage
import com.quamenix.data.product.entity.LimitedPurchase
import com.quamenix.data.product.entity.LimitedPurchaseDescriptionKind
import com.quamenix.data.product.entity.Model
import com.quamenix.data.product.entity.ModelProduct
import com.quamenix.data.product.entity.ModelSize
import com.quamenix.data.product.entity.NextModelProduct
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductColorSpa
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductFlags
import com.quamenix.data.product.entity.ProductImage
import com.quamenix.data.product.entity.ProductImageSpa
import com.quamenix.data.product.entity.ProductItem
import com.quamenix.data.product.entity.ProductKingPromotion
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductMaterial
import com.quamenix.data.product.entity.ProductMultiBuy
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductPldSpa
import com.quamenix.data.product.entity.ProductPriceSpa
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductSalesPrice
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSizeSpa
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.ProductSubImage
import com.quamenix.data.product.entity.RecommendedResponseV1
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.SimilarProductsResult

/* Entity: Model */
fun List<ProductImageSpa.Model>?.toModels(): ArrayList<Model>? {
    // A null input returns null instead of an empty list, so callers can tell a missing model
    // array from an empty one; an empty input returns an empty list.
    if (this == null) {
        return null
    }
    val modelList = ArrayList<Model>()
    this.forEach {
        // Each entry keeps its key and copies height, bust, waist and hip into a ModelSize; a null
        // modelSize stays null, and the keys come from a map, so toMap sees no duplicate keys.
        val modelSize = it.modelSize?.map { s ->
            Pair(
                s.key,
                ModelSize(
                    s.value.height,
                    s.value.bustSize,
                    s.value.waistSize,
                    s.value.hipSize
                )
            )
        }?.toMap()
        // Only each model's first product is used; its sizeCode becomes the ModelProduct, or null
        // when the model has no products.
        val modelProduct = it.products?.firstOrNull()
        modelList.add(
            Model(
                modelSize,
                ModelProduct(modelProduct?.sizeCode)
            )
        )
    }

    return modelList
}

/* Entity: ProductResult */
fun ProductDetailResult.toProductCache(
    priceGroupSequence: String?,
    similarProducts: SimilarProductsResult?
): ProductCache {
    // Detail sub images carry their full model list from toModels and leave the third and fourth
    // fields null; the ProductItem converter fills those two fields instead.
    val productSubImageList = this.images?.sub?.map {
        ProductSubImage(it.image, it.video, null, null, it.model.toModels())
    }
    // Sizes and plds become empty lists, not null, when the source has none.
    val productSizeList = ArrayList<ProductSize>()
    this.sizes?.forEach { productSizeList.add(it.toProductSize()) }
    val productPldList = ArrayList<ProductPld>()
    this.plds?.forEach { productPldList.add(it.toProductPld()) }

    // List image
    val listImageCacheList = ArrayList<ProductImage>()
    // Main images destructure as (color, image) pairs, so each list image is keyed by its color;
    // the fourth field is an empty string here, while the ProductItem converter passes null.
    this.images?.main?.forEach { (color, image) ->
        listImageCacheList.add(
            ProductImage(color, image.image, image.video, "", null, image.model.toModels())
        )
    }
    val chipsCacheList = ArrayList<ProductImage>()
    // Chip and feature entries destructure into image and alt text, and keep the source order.
    this.images?.chip?.forEach { (image, altTxt) ->
        chipsCacheList.add(ProductImage(image, altTxt, null, null, null, null))
    }
    val featuresCacheList = ArrayList<FeatureImage>()
    this.images?.feature?.forEach { (image, altTxt) ->
        featuresCacheList.add(FeatureImage(image, altTxt))
    }

    val productMaterial = ProductMaterial(
        this.careInstruction,
        this.composition,
        this.sizeInformation,
        this.washingInformation,
        this.designDetail,
        this.freeInformation,
        null,
        null,
        null,
        this.freeInformation
    )
    // Here the multi-buy carries only the promo id; the ProductItem converter passes promotionText
    // in its third field instead.
    val multiBuy = ProductMultiBuy(this.promoId, null, null)
    val listImages = ProductListImage(listImageCacheList, chipsCacheList, featuresCacheList)

    // Alterations keyed by L2 id, only for L2s with an alteration group
    val alterations = LinkedHashMap<String, ProductAlteration>()
    // Iteration follows l2s order, which the LinkedHashMap keeps; a repeated l2Id overwrites the
    // earlier value but keeps its first position.
    this.l2s?.forEach { l2 ->
        l2.alterations?.let { alteration ->
            alteration.groupId?.let { groupId ->
                // Gson can leave l2Id null; toString() then throws NullPointerException.
                alterations[l2.l2Id.toString()] = ProductAlteration(
                    groupId.toString(),
                    alteration.position,
                    alteration.unit,
                    alteration.required,
                    alteration.methods
                )
            }
        }
    }
    // A promotion exists when the promo id or the condition text is non-null; with both null,
    // kingPromotion is null.
    val promotion = if (this.promoId != null ||
        this.promoConditionText != null
    ) {
        ProductKingPromotion(this.promoId, this.promoConditionText)
    } else null

    // Representative SKU
    val repSku = ProductBaseSku(
        this.representative?.l2Id,
        this.l2s?.firstOrNull { it.l2Id == this.representative?.l2Id }?.alterations?.groupId?.toString(),
        this.representative?.communicationCode,
        this.representative?.color?.toProductColor(null, false),
        this.representative?.size?.toProductSize(),
        this.representative?.pld?.toProductPld(),
        this.representative?.sales ?: false,
        this.representative?.color?.display?.showFlag ?: false,
        false
    )
    // Next model products keep only id and price group, in source order; the list is empty when
    // the source has none.
    val nextModelProductList = ArrayList<NextModelProduct>()
    this.nextModelProducts?.forEach {
        nextModelProductList.add(NextModelProduct(it.id, it.priceGroup))
    }

    // Inside apply the new cache is the receiver, so source fields need this@toProductCache, and
    // the children created below use this as their parent.
    val product = ProductCache().apply {
        this.subImages = productSubImageList
        this.catchCopy = null
        this.shortDescription = this@toProductCache.shortDescription
        this.longDescription = this@toProductCache.longDescription
        this.customerServiceInformation = null
        this.rating = this@toProductCache.rating
        this.sizeInformation = this@toProductCache.sizeInformation
        this.sizeChartUrl = this@toProductCache.sizeChartUrl
        this.multiBuy = multiBuy
        this.kingPromotion = promotion
        // Product-level flags come from the representative with the coming-soon subtitle enabled
        // and promotionText available to replace price flag names; no representative or flags
        // gives null.
        this.flags = this@toProductCache.representative?.flags?.toProductFlagList(
            true,
            this@toProductCache.promotionText
        )
        this.material = productMaterial
        this.l1Ids = this@toProductCache.l1Ids
        // A null writeReviewAvailable is stored as false.
        this.writeReviewAvailable = this@toProductCache.writeReviewAvailable ?: false
        this.productId = this@toProductCache.productId
        this.productType = this@toProductCache.productType
        this.priceGroupSequence = priceGroupSequence
        // l1Id is the first entry of l1Ids, or null when the list is empty or missing.
        this.l1Id = this@toProductCache.l1Ids?.firstOrNull()
        this.name = this@toProductCache.name
        this.genderName = this@toProductCache.genderName
        this.repSku = repSku
        this.listImages = listImages
        // Both availability values come from repSku, so sales is false without a representative,
        // and display follows the representative color's showFlag, again defaulting to false.
        this.salesAvailable = repSku.salesAvailable
        this.displayAvailable = repSku.displayAvailable
        this.sizes = productSizeList
        this.plds = productPldList
        this.alterations = alterations
        this.promoConditionText = this@toProductCache.promoConditionText

        // toProductColor with its defaults gives isFavorite false, and includeFav false keeps it;
        // each color is linked to this cache, and nothing is added if this.colors is null.
        this@toProductCache.colors?.forEach {
            this.colors?.add(it.toProductColor().toProductColorCache(this, false))
        }
        // Each l2 becomes one SKU; the whole body does nothing when the cache's skus collection is
        // null.
        this@toProductCache.l2s?.forEach { l2 ->
            this.skus?.let { skus ->
                val representative = this@toProductCache.representative
                val purchaseLimit = this@toProductCache.purchaseLimit
                // The match compares l2Id values directly, so when both the representative id and
                // the l2 id are null the SKU is also marked representative.
                val isRepresentative = representative?.l2Id == l2.l2Id
                // Non-representative SKUs build their flags with the coming-soon subtitle
                // disabled.
                val flags = l2.flags?.toProductFlagList(
                    isRepresentative,
                    this@toProductCache.promotionText
                )
                val alterationGroupId = l2.alterations?.groupId?.toString()

                // Promo price wins over the base price
                val salesPrice = l2.prices?.let { prices ->
                    val currencyCode = prices.promo?.currency?.code ?: prices.base?.currency?.code
                    // Promo value wins over base value, falling back to 0 when both are missing.
                    // Example: promo null and base 1990 give 1990.0 with both booleans false;
                    // promo 1490 gives 1490.0 with both true.
                    val value = prices.promo?.value ?: prices.base?.value ?: 0
                    ProductSalesPrice(
                        currencyCode ?: "",
                        value.toDouble(),
                        prices.promo != null,
                        prices.promo != null,
                        null
                    )
                }

                // Purchase limit is capped at 10
                val productLimit = purchaseLimit?.productLimit
                // Missing product and color limits together mean the default of 10 with an empty
                // description; any present limit is capped at 10.
                val colorLimit = purchaseLimit?.colorLimit
                val limitedPurchase = if (productLimit == null && colorLimit == null) {
                    LimitedPurchase(10, "")
                } else {
                    val descriptionArgs = ArrayList<String>()
                    var quantity: Int
                    var kind: LimitedPurchaseDescriptionKind?
                    if (productLimit != null && colorLimit != null) {
                        // Example: productLimit 3 and colorLimit 12 sort to [3, 10, 12], so
                        // quantity is 3, and args become "10" (color, capped) then "3" (product);
                        // each arg is capped on its own.
                        quantity = listOf(10, productLimit, colorLimit).sorted().first()
                        kind = LimitedPurchaseDescriptionKind.ProductColor
                        descriptionArgs.add(minOf(colorLimit, 10).toString())
                        descriptionArgs.add(minOf(productLimit, 10).toString())
                    } else if (productLimit != null) {
                        quantity = minOf(10, productLimit)
                        kind = LimitedPurchaseDescriptionKind.Product
                        descriptionArgs.add(quantity.toString())
                    } else {
                        // The !! holds because the branch is reached only when productLimit is
                        // null, and the case with both null was handled above.
                        quantity = minOf(10, colorLimit!!)
                        kind = LimitedPurchaseDescriptionKind.Color
                        descriptionArgs.add(quantity.toString())
                    }
                    // A negative limit clamps to 0 and drops the kind. Example: productLimit -1
                    // alone gives quantity 0 with kind null, while descriptionArgs still holds
                    // "-1".
                    if (quantity < 0) {
                        quantity = 0
                        kind = null
                    }
                    LimitedPurchase(quantity, "", kind, descriptionArgs)
                }

                // Positional values: id 0L for a new entity, displayAvailable true and isFavorite
                // false for every SKU built here.
                val sku = ProductSkuCache(
                    0L,
                    l2.l2Id,
                    alterationGroupId,
                    l2.communicationCode,
                    l2.backInStockAvailable,
                    l2.searchInStoresAvailable,
                    salesPrice,
                    l2.color?.toProductColor(null, false),
                    l2.size?.toProductSize(),
                    l2.pld?.toProductPld(),
                    flags,
                    l2.sales ?: false,
                    true,
                    false,
                    limitedPurchase = limitedPurchase,
                    isRepresentative = isRepresentative
                )
                // The link to the parent is set before the SKU joins the skus collection.
                sku.product?.setTarget(this)
                skus.add(sku)
            }
        }
        this.nextModelProducts = nextModelProductList
        // Tags map one-to-one into ProductTagCache; a null tag list stays null.
        this.tags = this@toProductCache.tags?.map {
            ProductTagCache(it.group, it.tag, it.groupName, it.tagName, it.display)
        }
        // Similar items convert prices with toSalesPriceSummary and sizes with toProductSize.
        // Their flags use the representative with the subtitle on and no promo text, so price
        // flags keep their own names; null similarProducts or items gives null.
        this.similarProducts = similarProducts?.items?.map { item ->
            SimilarProductItemCache(
                item.colors,
                item.genderCategory,
                item.images,
                item.l1Id,
                item.name,
                item.plds,
                item.prices?.toSalesPriceSummary(),
                item.productId,
                item.productType,
                item.priceGroup,
                item.rating,
                item.representative,
                item.promotionText,
                item.sizes?.map { s -> s.toProductSize() },
                item.representative?.flags?.toProductFlagList(true, null),
                item.storeStockOnly,
                item.tags
            )
        }

        this.breadcrumbs = this@toProductCache.breadcrumbs
        // This is set after colors were added, which does not affect them because they were built
        // with includeFav false.
        this.repColorDisplayCode = this@toProductCache.representative?.color?.displayCode
        this.promoId = this@toProductCache.promoId
        this.cmsPromotionalMessage = this@toProductCache.cmsPromotionalMessage
        this.designDetail = this@toProductCache.designDetail
    }

    return product
}

fun ProductItem.toProductCache(): ProductCache {
    val product = ProductCache().apply {
        // Product image detail
        val productSubImageList = this@toProductCache.images.sub?.map {
            val model = it.model?.firstOrNull()
            val modelProduct = model?.products?.firstOrNull()
            // Values read but not used
            model?.modelSize?.get("universal")?.height
            model?.products?.firstOrNull()?.sizeCode
            ProductSubImage(
                it.image,
                it.video,
                model?.modelSize?.keys?.firstOrNull(),
                modelProduct?.sizeCode,
                null
            )
        }?.toList()
        this.subImages = productSubImageList

        // Review
        this.rating = this@toProductCache.rating.let { rating ->
            ProductRating(rating.average.toFloat(), rating.count, 0f, null)
        }

        // Multi buy
        val multiBuy = ProductMultiBuy(null, null, this@toProductCache.promotionText)
        this.multiBuy = multiBuy

        // Promotion
        val promotion = ProductKingPromotion(null, this@toProductCache.promotionText)
        this.kingPromotion = promotion

        // Flag
        this.flags = this@toProductCache.representative.flags?.toProductFlagList(
            true,
            this@toProductCache.promotionText
        )

        // L1 ids
        this.l1Ids = listOf(this@toProductCache.l1Id)

        // Sales
        this.prices = this@toProductCache.prices.toSalesPriceSummary()
        // priceGroupSequence is taken from the item's priceGroup.
        this.productId = this@toProductCache.productId
        this.priceGroupSequence = this@toProductCache.priceGroup
        this.l1Id = this@toProductCache.l1Id
        this.name = this@toProductCache.name
        this.genderName = this@toProductCache.genderName

        // List image
        val imagePropsList = this@toProductCache.images.main.let { m ->
            val listImageCacheList = ArrayList<ProductImage>(m.size)
            // List images here carry color, image and video only; their model fields stay null.
            m.forEach { (color, image) ->
                // Values read but not used
                image.model?.firstOrNull()?.modelSize?.get("universal")?.height
                image.model?.firstOrNull()?.products?.firstOrNull()?.sizeCode
                listImageCacheList.add(
                    ProductImage(color, image.image, image.video, null, null, null)
                )
            }
            // toList copies the buffer into a read-only list, so the presized ArrayList is not
            // shared.
            listImageCacheList.toList()
        }

        val chipsPropsList = this@toProductCache.images.chip.let { chip ->
            val chipsCacheList = ArrayList<ProductImage>(chip.size)
            chip.forEach { (image, altTxt) ->
                chipsCacheList.add(ProductImage(image, altTxt, null, null, null, null))
            }
            chipsCacheList.toList()
        }

        val featuresPropsList = this@toProductCache.images.features.let { feature ->
            val featuresCacheList = ArrayList<FeatureImage>(feature.size)
            feature.forEach { (image, altTxt) ->
                featuresCacheList.add(FeatureImage(image, altTxt))
            }
            featuresCacheList.toList()
        }
        this.listImages = ProductListImage(imagePropsList, chipsPropsList, featuresPropsList)

        // Representative SKU
        this.salesAvailable = this@toProductCache.representative.sales
        // Display is false when the representative color or its display is null.
        this.displayAvailable = this@toProductCache.representative.color?.display?.showFlag ?: false

        // Product sizes
        this.sizes = this@toProductCache.sizes.map {
            // Sizes and plds mark an entry hidden when its showFlag is false.
            ProductSize(it.code, it.displayCode, it.name, !it.display.showFlag)
        }.toList()

        // Product plds
        this.plds = this@toProductCache.plds.map {
            ProductPld(it.code, it.displayCode, it.name, !it.display.showFlag)
        }.toList()

        // Colors are mapped straight from the item with hidden taken from !showFlag and added in
        // one plusAssign; nothing is added when this.colors is null.
        this.colors?.plusAssign(
            this@toProductCache.colors.map { color ->
                ProductColorCache(
                    0L,
                    color.code,
                    color.displayCode,
                    color.filterCode,
                    color.name,
                    !color.display.showFlag
                )
            }
        )
        val representative = this@toProductCache.representative
        // Only the representative becomes a SKU. Its alteration group is null, and
        // toProductColor(this, false) leaves its color's isFavorite false.
        this.skus?.let {
            val sku = ProductSkuCache(
                0L,
                representative.l2Id,
                null,
                representative.communicationCode,
                colorProps = representative.color.toProductColor(this, false),
                sizeProps = representative.size?.toProductSize(),
                pldProps = representative.pld?.toProductPld(),
                salesAvailable = representative.sales,
                displayAvailable = representative.color.display.showFlag,
                isFavorite = false
            )
            // The single SKU is linked to this cache before it is added.
            sku.product?.setTarget(this)
            it.add(sku)
        }
    }

    return product
}

fun ProductResult.toProductCache(): ProductCache {
    val product = ProductCache().apply {
        // Fields are copied one by one from the ProductResult; only colors and skus are rebuilt as
        // new child entities.
        this.subImages = this@toProductCache.subImages
        this.catchCopy = this@toProductCache.catchCopy
        this.shortDescription = this@toProductCache.shortDescription
        this.longDescription = this@toProductCache.longDescription
        this.customerServiceInformation = this@toProductCache.customerServiceInformation
        this.rating = this@toProductCache.rating
        this.sizeInformation = this@toProductCache.sizeInformation
        this.sizeChartUrl = this@toProductCache.sizeChartUrl
        this.multiBuy = this@toProductCache.multiBuy
        this.kingPromotion = this@toProductCache.kingPromotion
        this.flags = this@toProductCache.flags
        this.material = this@toProductCache.material
        this.l1Ids = this@toProductCache.l1Ids
        this.writeReviewAvailable = this@toProductCache.writeReviewAvailable
        this.productId = this@toProductCache.productId
        this.priceGroupSequence = this@toProductCache.priceGroupSequence
        this.l1Id = this@toProductCache.l1Id
        this.name = this@toProductCache.name
        this.genderName = this@toProductCache.genderName
        this.topCategories = this@toProductCache.topCategories
        this.repColorDisplayCode = this@toProductCache.repColorDisplayCode
        this.repSku = this@toProductCache.repSku
        this.listImages = this@toProductCache.listImages
        // Colors and SKUs are rewrapped with includeFav false, so each keeps the isFavorite value
        // it already had and is linked to this new cache.
        this@toProductCache.colors?.forEach { color ->
            this.colors?.add(color.toProductColorCache(this, false))
        }
        this@toProductCache.skus?.forEach { sku ->
            this.skus?.add(sku.toProductSkuCache(this, false))
        }
        this.salesAvailable = this@toProductCache.salesAvailable
        this.displayAvailable = this@toProductCache.displayAvailable
        this.sizes = this@toProductCache.sizes
        this.plds = this@toProductCache.plds
        this.alterations = this@toProductCache.alterations
        this.promoId = this@toProductCache.promoId
        this.promoConditionText = this@toProductCache.promoConditionText
        this.cmsPromotionalMessage = this@toProductCache.cmsPromotionalMessage
        this.designDetail = this@toProductCache.designDetail
    }

    return product
}

fun RecommendedResponseV1.toProductCache(): ProductCache {
    // Only listing fields are copied; no SKUs are created, and the description, material and
    // alteration fields are not set here.
    val products = ProductCache().apply {
        this.flags = this@toProductCache.flags
        this.prices = this@toProductCache.prices
        this.productId = this@toProductCache.productId
        this.priceGroupSequence = this@toProductCache.priceGroupSequence
        this.l1Id = this@toProductCache.l1Id
        this.name = this@toProductCache.name
        this.genderName = this@toProductCache.genderName
        this.repColorDisplayCode = this@toProductCache.repColorDisplayCode
        this.listImages = this@toProductCache.listImages
        this@toProductCache.colors?.forEach { color ->
            this.colors?.add(color.toProductColorCache(this, false))
        }
        // Null availability values from the recommendation are stored as false.
        this.salesAvailable = this@toProductCache.salesAvailable ?: false
        this.displayAvailable = this@toProductCache.displayAvailable ?: false
        this.sizes = this@toProductCache.sizes
        this.plds = this@toProductCache.plds
    }
    return products
}

/* Entity: ProductColorCache */
fun ProductColor.toProductColorCache(product: ProductCache, includeFav: Boolean): ProductColorCache {
    // Example: with includeFav true and repColorDisplayCode equal to this displayCode, the result
    // is true; otherwise the source isFavorite is kept, and it may be null.
    val isFav: Boolean? =
        if (includeFav && product.repColorDisplayCode == this.displayCode) {
            true
        } else {
            this.isFavorite
        }

    val productColor = ProductColorCache(
        0L,
        this.code,
        this.displayCode,
        this.filterCode,
        this.name,
        this.hidden,
        isFav
    )
    // The new color entity is linked to the given product, but this function does not add it to
    // the product's colors; callers add it.
    productColor.product?.setTarget(product)
    return productColor
}

/* Entity: ProductSkuCache */
fun ProductSku.toProductSkuCache(product: ProductCache, includeFav: Boolean): ProductSkuCache {
    // The representative SKU match only matters when includeFav is true; otherwise the source
    // isFavorite is kept unchanged.
    val isFav: Boolean = if (includeFav) {
        if (product.repSku?.l2Id == this.l2Id) {
            true
        } else {
            this.isFavorite
        }
    } else {
        this.isFavorite
    }

    val sku = ProductSkuCache(
        0L,
        this.l2Id,
        this.alterationGroupId,
        this.skuCode,
        this.backInStockAvailable,
        this.searchInOtherStoresAvailable,
        this.prices,
        this.color,
        this.size,
        this.pld,
        this.flags,
        this.salesAvailable,
        this.displayAvailable,
        isFav,
        limitedPurchase = this.limitedPurchase,
        isRepresentative = this.isRepresentative
    )
    // The SKU is linked to the given product, and the caller adds it to the skus collection.
    sku.product?.setTarget(product)
    return sku
}

/* Entity: ProductColor */
fun ProductColorSpa.toProductColor(
    product: ProductCache? = null,
    includeRepColorDisplayCode: Boolean = false
): ProductColor {
    // The favorite mark needs the flag on, a non-null product and a matching repColorDisplayCode;
    // the defaults give false.
    val isFavorite =
        includeRepColorDisplayCode &&
            product != null &&
            product.repColorDisplayCode == displayCode

    // hidden is the negation of display.showFlag.
    return ProductColor(
        this.code,
        this.displayCode,
        this.filterCode,
        this.name,
        !this.display.showFlag,
        isFavorite
    )
}

/* Entity: ProductFlag */
fun ProductFlags.toProductFlagList(
    includeComingSoonSubTitle: Boolean,
    promoText: String?
): ArrayList<ProductFlag> {
    // Product flags come first and price flags after them, each in source order.
    val list = ArrayList<ProductFlag>()
    ArrayList<ProductFlags.FlagContents>().also {
        it.addAll(productFlags)
        it.addAll(priceFlags)
    }.forEach { contents ->
        var flagColor = contents.flagColor
        // An explicit flagColor from the source wins; otherwise the code picks the normal or
        // discount color, and an unknown code leaves the color null.
        if (flagColor == null) {
            flagColor = when (contents.code) {
                FlagCodeKind.GenderName.code,
                FlagCodeKind.SalesStart.code,
                FlagCodeKind.NewSku.code,
                FlagCodeKind.ExtraLargeStoreOnly.code,
                FlagCodeKind.LargeStoreOnly.code,
                FlagCodeKind.OnlineOnly.code,
                FlagCodeKind.PreSales.code,
                FlagCodeKind.ComingSoon.code,
                FlagCodeKind.MemberOnly.code,
                FlagCodeKind.DailyLimited.code -> FlagColorKind.NormalFlagColor
                FlagCodeKind.OnlineLimited.code,
                FlagCodeKind.LimitedOffer.code,
                FlagCodeKind.Discount.code,
                FlagCodeKind.MultiBuy.code,
                FlagCodeKind.SpecialPrice.code -> FlagColorKind.DiscountFlagColor
                FlagCodeKind.NewPrice.code -> FlagColorKind.NormalFlagColor
                FlagCodeKind.AppmemberLimited.code -> FlagColorKind.DiscountFlagColor

                else -> null
            }?.color
        }
        // Price flags show the promotion text when there is one
        val flagName = if (promoText.isNullOrEmpty() || contents.type != "price_flag") {
            contents.name
        } else {
            // Example: type "price_flag" with a non-empty promoText shows that text; an empty or
            // null promoText, or any other type, keeps the flag's own name.
            promoText
        }
        // The includeComingSoonSubTitle argument is stored on every flag in this list, not only on
        // coming-soon flags.
        list.add(
            ProductFlag(
                contents.code,
                contents.id,
                flagName,
                contents.type,
                flagColor,
                contents.detail,
                includeComingSoonSubTitle,
                contents.nameWording
            )
        )
    }
    return list
}

/* Entity: ProductPld */
fun ProductPldSpa.toProductPld(): ProductPld {
    // hidden is the negation of display.showFlag, matching toProductSize.
    return ProductPld(
        this.code,
        this.displayCode,
        this.name,
        !this.display.showFlag
    )
}

/**
 * Rebuilds a ProductResult from the cache, turning SKU and color entities back into plain
 * ProductSku and ProductColor values.
 */
fun ProductCache.toProductResult(): ProductResult {
    val skuList = this.skus?.map {
        // Each stored SKU must be non-null; a null element throws NullPointerException through !!.
        val sku = it!!
        // A null backInStockAvailable becomes false; the other SKU fields pass through as stored.
        ProductSku(
            sku.prices,
            sku.flags,
            sku.backInStockAvailable ?: false,
            sku.limitedPurchase,
            sku.searchInOtherStoresAvailable,
            sku.isRepresentative,
            sku.l2Id,
            sku.alterationGroupId,
            sku.skuCode,
            sku.colorProps,
            sku.sizeProps,
            sku.pldProps,
            sku.salesAvailable,
            sku.displayAvailable,
            sku.isFavorite
        )
    }
    val colorList = this.colors?.map {
        // Each stored color must be non-null, for the same !! reason; hidden and isFavorite are
        // copied unchanged.
        val color = it!!
        ProductColor(
            color.code,
            color.displayCode,
            color.filterCode,
            color.name,
            color.hidden,
            color.isFavorite
        )
    }
    // Arguments are positional, so their order must match the ProductResult constructor.
    return ProductResult(
        this.subImages,
        this.catchCopy,
        this.shortDescription,
        this.longDescription,
        this.customerServiceInformation,
        this.rating,
        this.sizeInformation,
        this.sizeChartUrl,
        this.promoId,
        this.promoConditionText,
        this.multiBuy,
        this.kingPromotion,
        this.flags,
        this.material,
        skuList,
        this.alterations,
        this.l1Ids,
        this.writeReviewAvailable,
        this.cmsPromotionalMessage,
        this.productId,
        this.priceGroupSequence,
        this.l1Id,
        this.name,
        this.genderName,
        this.topCategories,
        this.repColorDisplayCode,
        this.repSku,
        this.listImages,
        colorList,
        this.salesAvailable,
        this.displayAvailable,
        this.sizes,
        this.plds,
        this.designDetail
    )
}

/* Entity: ProductSize */
fun ProductSizeSpa.toProductSize(): ProductSize {
    // A size is hidden when its showFlag is false.
    return ProductSize(
        this.code,
        this.displayCode,
        this.name,
        !this.display.showFlag
    )
}

/* Entity: SalesPriceSummary */
fun ProductPriceSpa.toSalesPriceSummary(): SalesPriceSummary {
    // A null price becomes 0f, the promo flag is true when a promo object exists, and the
    // remaining fields get fixed defaults.
    return SalesPriceSummary(
        this.currency?.code,
        this.price?.toFloat() ?: 0f,
        this.promo != null,
        0L,
        null,
        false,
        null
    )
}
