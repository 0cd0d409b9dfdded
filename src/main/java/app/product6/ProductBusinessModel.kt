/*
 * Holds the details of one product, such as its images, SKUs, colors, sizes, prices, promotions
 * and related products, as one immutable value. A secondary constructor takes the names the cache
 * mappers use and derives the sale flag, so those callers need not compute it. Lookup methods find
 * a SKU by display codes. Lazy properties reduce the images and alteration methods to single
 * answers, worked out once per instance.
 */
package app.product6

import app.catalogue.ProductType
import com.quamenix.data.product.entity.Breadcrumbs
import app.backinstock.model.ReviewItem

/**
 * The primary constructor is internal, so instances can only be built inside this module, and
 * multibuy and kingPromotion are internal too. Only constructor parameters take part in equals,
 * hashCode and copy. The lazy properties in the body are therefore rebuilt for each copy and never
 * compared.
 */
data class ProductBusinessModel internal constructor(
    val cached: Boolean,
    val l1Id: String?,
    val repSku: ProductSku2?,
    val mainImages: Map<String, ProductImage2>,
    val subImages: List<ProductImage2>,
    val chipImages: Map<String, String>,
    val features: List<ProductImage2>,
    val name: String?,
    val genderName: String?,
    val topCategories: List<String>?,
    val productId: String?,
    val productType: ProductType,
    val skus: List<ProductSku2>?,
    val catchCopy: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val customerServiceInformation: String?,
    val composition: String?,
    val colors: List<ProductColor2>?,
    val representativeColorCode: String?,
    val sizes: List<ProductSize2>?,
    val sizeChartUrl: String?,
    val sizeInformation: String?,
    val plds: List<ProductPld2>?,
    val rating: ProductRating2?,
    val flags: List<ProductFlag2>?,
    val careInstruction: String?,
    val reviewItems: List<ReviewItem>?,
    val salesAvailable: Boolean,
    val alterations: Map<String, ProductAlteration2>,
    val representativePrice: Float?,
    val representativeCurrency: String?,
    val representativeDualPrice: Float?,
    val representativeDualPriceCurrency: String?,
    val promoConditionText: String? = null,

    internal val multibuy: ProductMultiBuy2? = null,
    internal val kingPromotion: ProductKingPromotion2? = null,
    val writeReviewAvailable: Boolean = false,
    val isFetchedInventories: Boolean,
    val nextModelProducts: List<NextProductModel> = emptyList(),
    val collectionModelProducts: List<CollectionProductModel> = emptyList(),
    val similarProducts: SimilarProductBusinessModel? = null,
    val breadcrumbs: Breadcrumbs? = null,
    val cmsPromotionalMessage: CmsPromotionalMessage2? = null,
    val designDetail: String? = null
) {
    /**
     * A product as the cache mappers name its parts. The product counts as on sale when any of
     * its SKUs is; reviews are not cached, so there are none.
     */
    internal constructor(
        isValidCache: Boolean,
        l1Id: String?,
        representativeSku: ProductSku2?,
        mainProductImageMap: Map<String, ProductImage2>,
        subProductImages: List<ProductImage2>,
        chipProductImages: Map<String, String>,
        featureImage: List<ProductImage2>,
        productName: String?,
        genderName: String?,
        topCategories: List<String>?,
        productId: String?,
        productType: ProductType,
        skus: List<ProductSku2>?,
        catchCopy: String?,
        shortDescription: String?,
        longDescription: String?,
        customerServiceInformation: String?,
        material: String?,
        colors: List<ProductColor2>?,
        selectedColorCode: String?,
        sizes: List<ProductSize2>?,
        sizeChartUrl: String?,
        sizeInfo: String?,
        rating: ProductRating2?,
        careInstruction: String?,
        flags: List<ProductFlag2>?,
        pld: List<ProductPld2>?,
        isInventoryFetched: Boolean,
        alterations: Map<String, ProductAlteration2>,
        price: Float?,
        currency: String?,
        dualDisplayPrice: Float?,
        dualDisplayCurrency: String?,
        multiBuy: ProductMultiBuy2?,
        kingPromotion: ProductKingPromotion2?,
        writeReviewAvailable: Boolean,
        nextModels: List<NextProductModel>,
        collectionModels: List<CollectionProductModel>,
        similarProducts: SimilarProductBusinessModel?,
        breadcrumbs: Breadcrumbs?,
        designDetail: String?
    ) : this(
        cached = isValidCache,
        l1Id = l1Id,
        repSku = representativeSku,
        mainImages = mainProductImageMap,
        subImages = subProductImages,
        chipImages = chipProductImages,
        features = featureImage,
        name = productName,
        genderName = genderName,
        topCategories = topCategories,
        productId = productId,
        productType = productType,
        skus = skus,
        catchCopy = catchCopy,
        shortDescription = shortDescription,
        longDescription = longDescription,
        customerServiceInformation = customerServiceInformation,
        composition = material,
        colors = colors,
        representativeColorCode = selectedColorCode,
        sizes = sizes,
        sizeChartUrl = sizeChartUrl,
        sizeInformation = sizeInfo,
        plds = pld,
        rating = rating,
        flags = flags,
        careInstruction = careInstruction,
        reviewItems = null,
        salesAvailable = skus.orEmpty().any { it.salesAvailable },
        alterations = alterations,
        representativePrice = price,
        representativeCurrency = currency,
        representativeDualPrice = dualDisplayPrice,
        representativeDualPriceCurrency = dualDisplayCurrency,
        multibuy = multiBuy,
        kingPromotion = kingPromotion,
        writeReviewAvailable = writeReviewAvailable,
        isFetchedInventories = isInventoryFetched,
        nextModelProducts = nextModels,
        collectionModelProducts = collectionModels,
        similarProducts = similarProducts,
        breadcrumbs = breadcrumbs,
        designDetail = designDetail
    )

    fun findSku(colorDisplayCode: String?, sizeDisplayCode: String?): ProductSku2? {
        // Both codes must match exactly, so a null argument matches only SKUs whose color or size,
        // or its display code, is null. The first match in list order wins: with SKUs 09/S and
        // 09/M, findSku("09", "M") returns the second. The result is null when skus is null or
        // nothing matches.
        return skus?.find { it.color?.displayCode == colorDisplayCode && it.size?.displayCode == sizeDisplayCode }
    }

    // SKU with the representative color, the first size and the first PLD
    fun findRepresentativeSku(): ProductSku2? {
        return skus?.find {
            // The first entries of sizes and plds stand for the defaults. If either list is null
            // or empty, that side compares against null, so only SKUs lacking a size or detail
            // display code can match. The result is null when no SKU fits all three codes.
            it.color?.displayCode == representativeColorCode && it.size?.displayCode == sizes?.firstOrNull()?.displayCode && it.detailInfo?.displayCode == plds?.firstOrNull()?.displayCode
        }
    }

    val firstAlterationName by lazy {
        // Walks every alteration's methods in map iteration order and returns the first currency
        // found on a method's price. It gives null when no method has a priced currency, and the
        // value is computed once on first read.
        alterations.values.map { it.methods }.flatten().firstNotNullOfOrNull { it.price?.currency }
    }

    val hasAnyImageTextCheck by lazy {
        // Only an explicit true counts, and a null value is treated as false. Sub images are
        // checked only when no main image is flagged. Being lazy, the answer is fixed at first
        // read, so later changes in these values would not show.
        mainImages.any { it.value.imageTextCheck.value == true } || subImages.any { it.imageTextCheck.value == true }
    }

    val hasAnyProductSizeCheck by lazy {
        // The same rule as the image text check, applied to the product size check of the main and
        // sub images.
        mainImages.any { it.value.productSizeCheck.value == true } || subImages.any { it.productSizeCheck.value == true }
    }
}
