/*
 * Turns one cached product record into the business model the product screens read, and reports
 * whether that record is still fresh. convert casts its input, compares the cache timestamp
 * against a one-hour window, then rebuilds each nested part of the record. It hands SKUs to toSku
 * and flags to toFlag, and it builds image captions with getModelSizeText and getWearingSizeText,
 * which look up size names through getSizeName. The mapper keeps no mutable state; only the
 * injected feature flag and string provider shape the output. Only single-record conversion is
 * supported, because convertAll and convertPaged always throw.
 */
package app.product5

import app.binding2.nullIfEmpty
import app.cache.MappingResponse
import app.catalogue.ProductType
import app.catalogue.StringProvider
import app.config.SiteConfig
import app.data.mapping.Converter
import app.favorite.salesPrice
import app.catalogue.item.ProductFlag2 as ProductFlagColor
import app.product6.ProductAlteration2
import app.product6.ProductAlterationMethod2
import app.product6.ProductAlterationPrice2
import app.product6.ProductAlterationRebateInfo2
import app.product6.ProductBusinessModel
import app.product6.ProductColor2
import app.product6.ProductFlag2
import app.product6.ProductImage2
import app.product6.ProductKingPromotion2
import app.product6.ProductMultiBuy2
import app.product6.ProductPld2
import app.product6.ProductRating2
import app.product6.ProductSize2
import app.product6.ProductSku2
import app.product6.LimitedPurchase2
import app.product6.NextProductModel
import app.product6.CollectionProductModel
import app.product6.SimilarProductBusinessModel
import app.product6.SimilarProductItem2
import app.product6.ViewingProductBusinessModel
import com.quamenix.data.product.entity.Model
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductTag
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.dorritor.my.catalogue.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * isReorderEnabled from the site config decides whether model-size captions are built, and the
 * string provider formats every caption from string resources.
 */
class ProductCacheMapper2(
    private val featureFlagsConfiguration: SiteConfig,
    private val resourceProvider: StringProvider
) : Converter<ProductBusinessModel, Any> {

    /**
     * The input must be a ProductCache; any other type fails the cast with ClassCastException
     * before anything is mapped.
     */
    override fun convert(entity: Any): ProductBusinessModel {
        val cache = entity as ProductCache
        // cached product details stay valid for one hour
        val isValidCache = (System.currentTimeMillis() - cache.cachedAt) < 3600000L
        // 3600000 ms is 60 × 60 × 1000, so a record cached 30 minutes ago (1,800,000 ms) is valid
        // and one cached 61 minutes ago is not. The representative SKU is taken from the skus list
        // by matching l2Id, so it is null when no SKU matches.
        return ProductBusinessModel(
            isValidCache = isValidCache,
            l1Id = cache.l1Id,
            representativeSku = cache.skus.orEmpty().firstOrNull { sku ->
                sku.l2Id == cache.representativeSku?.l2Id
            }?.let { skuCache -> toSku(skuCache) },
            mainProductImageMap = cache.productListImage?.main.orEmpty()
                .asSequence()
                .filter { it.colorDisplayCode != null && it.url != null }
                .associate {
                    // The filter above has already dropped entries with a null display code or
                    // URL, so these non-null assertions hold. If two main images share a display
                    // code, associate keeps the later one. Wearing-size text is always computed,
                    // but model-size text only when reordering is enabled.
                    it.colorDisplayCode!! to ProductImage2(
                        productImageUrl = it.url ?: "",
                        productVideoUrl = it.videoUrl ?: "",
                        modelSizeInfo = if (featureFlagsConfiguration.isReorderEnabled) getModelSizeText(it.model, cache.sizes) else null,
                        wearingSizeInfo = getWearingSizeText(it.model, cache.sizes),
                        featureText = "",
                        isMainImage = true,
                        model = it.model
                    )
                }.toMap(),
            subProductImages = (cache.subImages.orEmpty())
                .asSequence()
                .map {
                    // Sub-images are not filtered: a null URL becomes an empty string and the list
                    // keeps the cache order. Captions follow the same feature-flag rule as the
                    // main images.
                    ProductImage2(
                        productImageUrl = it.url ?: "",
                        productVideoUrl = it.videoUrl ?: "",
                        modelSizeInfo = if (featureFlagsConfiguration.isReorderEnabled) getModelSizeText(it.model, cache.sizes) else null,
                        wearingSizeInfo = getWearingSizeText(it.model, cache.sizes),
                        featureText = "",
                        isMainImage = false,
                        model = it.model
                    )
                }.toList(),
            chipProductImages = cache.productListImage?.chip.orEmpty()
                .asSequence()
                .filter { it.colorDisplayCode != null && it.url != null }
                .associate {
                    // Maps each color display code to its chip image URL. Entries missing either
                    // value were filtered out, and a repeated code keeps the last URL.
                    it.colorDisplayCode!! to it.url!!
                }.toMap(),
            featureImage = cache.productListImage?.features.orEmpty().filter { it.url != null }.map {
                // Feature images without a URL are dropped. The text goes to featureText, and
                // these images never carry a model or size captions.
                ProductImage2(
                    productImageUrl = it.url!!,
                    productVideoUrl = "",
                    modelSizeInfo = null,
                    wearingSizeInfo = null,
                    model = null,
                    featureText = it.text ?: "",
                    isMainImage = false
                )
            },
            productName = cache.name,
            genderName = cache.genderName,
            topCategories = cache.topCategories,
            productId = cache.productId,
            productType = ProductType.fromType(cache.productType),
            skus = (cache.skus.orEmpty()).map { cacheSku ->
                toSku(cacheSku)
            },
            catchCopy = cache.catchCopy,
            shortDescription = cache.shortDescription,
            longDescription = cache.longDescription ?: "",
            customerServiceInformation = cache.customerServiceInformation ?: "",
            material = cache.material?.composition,
            colors = cache.colors
                ?.filter { it.isFavorite != true }
                ?.map {
                    // Colors whose isFavorite is true were filtered out just above, so
                    // isDefaultColor here only receives false or null. A null hidden becomes
                    // false, and a null color list yields an empty list.
                    ProductColor2(
                        isDefaultColor = it.isFavorite,
                        code = it.code ?: "",
                        displayCode = it.displayCode,
                        filterCode = it.filterCode,
                        name = it.name,
                        hidden = it.hidden ?: false
                    )
                }
                ?: emptyList(),
            selectedColorCode = cache.representativeSku?.color?.displayCode,
            sizes = cache.sizes?.map { ProductSize2(it.code, it.displayCode, it.name, it.hidden) },
            sizeChartUrl = cache.sizeChartUrl,
            sizeInfo = cache.sizeInformation,
            rating = cache.rating?.let {
                // Missing totals and per-star counts default to 0, while the average and fit
                // ratings pass through unchanged, including null.
                ProductRating2(
                    averageRating = it.average,
                    ratingCount = it.count ?: 0,
                    fitRating = it.fit,
                    oneRateCount = it.rateCount?.one ?: 0,
                    twoRateCount = it.rateCount?.two ?: 0,
                    threeRateCount = it.rateCount?.three ?: 0,
                    fourRateCount = it.rateCount?.four ?: 0,
                    fiveRateCount = it.rateCount?.five ?: 0,
                )
            },
            careInstruction = cache.material?.careInstruction,
            flags = cache.flags?.map {
                // A null flag list stays null here, whereas toSku turns a null SKU flag list into
                // an empty list.
                toFlag(it)
            },
            pld = cache.plds?.map {
                // Each product label is copied field by field, and a null list stays null.
                ProductPld2(
                    code = it.code,
                    displayCode = it.displayCode,
                    name = it.name,
                    hidden = it.hidden
                )
            },
            isInventoryFetched = cache.isInventoryFetched,
            alterations = cache.alterations.orEmpty()
                .mapValues { alternativeProductEntry ->
                    val alternativeProductCache: ProductAlteration = alternativeProductEntry.value
                    // The map keys are kept and only the values are rebuilt. Missing strings
                    // become empty, alterationRequired defaults to false, a missing method id
                    // becomes 0 and a missing price value becomes 0f. A rebate block with a null
                    // threshold or a null rebated price throws a NullPointerException.
                    ProductAlteration2(
                        groupId = alternativeProductCache.groupId.orEmpty(),
                        positionName = alternativeProductCache.positionName.orEmpty(),
                        unit = alternativeProductCache.unit.orEmpty(),
                        alterationRequired = alternativeProductCache.alterationRequired ?: false,
                        methods = alternativeProductCache.methods.orEmpty()
                            .asSequence()
                            .map { alterationMethod ->
                                ProductAlterationMethod2(
                                    id = alterationMethod.id ?: 0,
                                    name = alterationMethod.name ?: "",
                                    plu = alterationMethod.plu ?: "",
                                    price = alterationMethod.price?.let { priceEntity ->
                                        ProductAlterationPrice2(
                                            currency = priceEntity.priceCurrency?.code ?: "",
                                            value = priceEntity.value?.toFloat() ?: 0f,
                                            rebateInfo = priceEntity.rebateInfo?.let { rebateEntity ->
                                                ProductAlterationRebateInfo2(
                                                    rebateThreshold = rebateEntity.rebateThreshold!!.toFloat(),
                                                    priceWithRebate = rebateEntity.priceWithRebate!!.toFloat()
                                                )
                                            }
                                        )
                                    },
                                    lengths = alterationMethod.lengths.orEmpty().asSequence()
                                        .map {
                                            // The "0.#" pattern keeps at most one decimal and
                                            // drops a trailing zero, so 3.0 becomes "3" and 2.5
                                            // stays "2.5". English symbols keep the dot separator
                                            // whatever the device locale is.
                                            val formatter = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH))
                                            formatter.format(it.toFloat())
                                        }
                                        .toList()
                                )
                            }
                            .toList()
                    )
                },
            price = cache.summary?.price,
            currency = cache.summary?.currency,
            dualDisplayPrice = cache.summary?.dualDisplayOriginPrice?.displayedPrice(),
            dualDisplayCurrency = cache.summary?.dualDisplayOriginPrice?.displayedCurrency(),
            multiBuy = cache.multiBuy?.let { promo ->
                ProductMultiBuy2(
                    promoId = promo.promoId ?: "",
                    listPageUrl = promo.listPageUrl ?: "",
                    description = promo.description ?: ""
                )
            },
            kingPromotion = cache.kingPromotion?.let { king ->
                ProductKingPromotion2(
                    promoId = king.promoId ?: "",
                    description = king.description ?: ""
                )
            },
            writeReviewAvailable = cache.writeReviewAvailable,
            nextModels = cache.nextModels?.map { NextProductModel(it.id ?: "", it.priceGroup) }.orEmpty(),
            collectionModels = cache.collectionModels?.map { CollectionProductModel(it.id ?: "", it.priceGroup) }.orEmpty(),
            similarProducts = cache.similarProducts?.let { list ->
                SimilarProductBusinessModel(
                    viewingProduct = ViewingProductBusinessModel(
                        productId = cache.productId,
                        l2Id = cache.representativeSku?.l2Id,
                        l1Id = cache.l1Id,
                        image = cache.selectedColor?.let { cache.productListImage?.main?.find { item -> item.colorDisplayCode == cache.selectedColor }?.url },
                        productListImage = cache.productListImage,
                        colors = (cache.skus.orEmpty()).asSequence()
                            .mapNotNull { sku ->
                                sku.color?.let { color ->
                                    ProductColor(
                                        color.code,
                                        color.displayCode,
                                        color.filterCode,
                                        color.name,
                                        color.hidden,
                                        false
                                    )
                                }
                            }.toList(),
                        selectedColor = cache.selectedColor,
                        gender = cache.genderName,
                        summary = cache.summary,
                        sizes = cache.sizes?.filter { size -> size.hidden == false },
                        name = cache.name,
                        flags = cache.flags?.map { flag ->
                            toFlag(flag)
                        },
                        tags = cache.tags?.map {
                            // Tags are copied into new ProductTag objects. In this viewing-product
                            // block, the image is the first main image whose display code equals
                            // selectedColor, or null when selectedColor is null. Colors are
                            // gathered from every SKU in order, so a color shared by several SKUs
                            // appears once per SKU. Only sizes with hidden exactly false are kept,
                            // which drops null as well as true.
                            ProductTag(
                                group = it.group,
                                tag = it.tag,
                                groupName = it.groupName,
                                tagName = it.tagName,
                                display = it.display
                            )
                        },
                    ),
                    similarProductItems = list.asSequence().map {
                        // The item image is looked up in the main image map by the representative
                        // color's display code, and it is null when there is no representative, no
                        // color or no entry. A color is marked hidden when its showFlag is false,
                        // and only sizes with hidden exactly false survive.
                        SimilarProductItem2(
                            productId = it.productId,
                            priceGroup = it.priceGroup,
                            l1Id = it.l1Id,
                            l2Id = it.representative?.l2Id,
                            image = it.representative?.color?.displayCode?.let { displayCode -> it.images.main[displayCode]?.image },
                            productImages = it.images,
                            colors = it.colors?.asSequence()?.map { color ->
                                ProductColor(
                                    color.code,
                                    color.displayCode,
                                    color.filterCode,
                                    color.name,
                                    color.display.showFlag.not(),
                                    false
                                )
                            }?.toList(),
                            representativeColorCode = it.representative?.color?.displayCode,
                            genderCategory = it.genderCategory,
                            prices = it.prices,
                            sizes = it.sizes?.asSequence()?.filter { s -> s.hidden == false }?.toList(),
                            name = it.name,
                            promotionText = it.promotionText,
                            flags = it.flags?.asSequence()?.map { flag -> toFlag(flag) }?.toList(),
                            tags = it.tags
                        )
                    }.toList()
                )
            },
            breadcrumbs = cache.breadcrumbs,
            designDetail = cache.designDetail,
        )
    }

    /**
     * Always throws, so callers must convert records one at a time with convert.
     */
    override fun convertAll(entities: List<Any>): List<ProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Always throws, whatever the response is, null included.
     */
    override fun convertPaged(entity: MappingResponse?): List<ProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Returns the name of the first size whose code equals sizeCode, and "-" when there is no
     * match or the name is null or empty. For example, code "M" with no "M" entry gives "-". A
     * null sizeCode matches a size whose code is also null.
     */
    fun getSizeName(sizeCode: String?, sizes: List<ProductSize>?): String {
        val name2 = sizes?.firstOrNull { it.code == sizeCode }?.name
        return name2.nullIfEmpty() ?: "-"
    }

    fun getModelSizeText(
        models: List<Model>?,
        sizes: List<ProductSize>?,
    ): String? {
        // Models without a "universal" size entry are dropped first, so get(0) indexes the
        // filtered list and the size code below is read from the first model that has such an
        // entry.
        return models?.mapNotNull { it.modelSize?.get("universal") }.orEmpty()
            .run {
                // With no universal entries the result is null. For example, models A (universal
                // height "170") and B (no universal entry) leave one entry, so label01 gets "170"
                // and A's size name. A null height or an empty height shows as "-".
                when {
                    size == 1 -> {
                        resourceProvider.getFormattedString(
                            id = R.string.text_model_size_label01,
                            formatArgs = arrayOf(
                                get(0).height.nullIfEmpty() ?: "-",
                                models?.firstOrNull { it.modelSize?.get("universal") != null }?.products?.sizeCode.let { getSizeName(it, sizes) }
                            )
                        )
                    }
                    // With two or more entries only the first two heights are shown and size names
                    // are left out; a third entry is ignored.
                    size >= 2 -> {
                        resourceProvider.getFormattedString(
                            id = R.string.text_model_size_label02,
                            formatArgs = arrayOf(
                                get(0).height.nullIfEmpty() ?: "-",
                                get(1).height.nullIfEmpty() ?: "-"
                            )
                        )
                    }
                    else -> null
                }
            }
    }

    fun getWearingSizeText(
        models: List<Model>?,
        sizes: List<ProductSize>?
    ): String? {
        // Models whose products are null are dropped before counting, and the size codes are
        // turned into names through getSizeName.
        return models?.mapNotNull { it.products }.orEmpty().run {
            if (size >= 2) {
                resourceProvider.getFormattedString(
                    id = R.string.text_wearing_size_code02,
                    formatArgs = arrayOf(
                        getSizeName(get(0).sizeCode, sizes),
                        getSizeName(get(1).sizeCode, sizes)
                    )
                )
            } else {
                // A single model with products gives no wearing text, unlike getModelSizeText,
                // which still labels a single model.
                null
            }
        }
    }

    /**
     * The flag color key is turned into a color resource here, so flags on the product, on SKUs
     * and on similar items all use the same conversion.
     */
    fun toFlag(flag: ProductFlag): ProductFlag2 = ProductFlag2(
        id = flag.id,
        code = flag.code,
        name = flag.name,
        type = flag.type,
        flagColor = ProductFlagColor.colorResForKey(flag.flagColor),
        description = flag.description,
        representative = flag.representative,
        nameWording = flag.nameWording
    )

    /**
     * priceBase and pricePromo both read salesPrice.price, but a missing sales price gives
     * priceBase 0.0 and leaves pricePromo null. Missing currency becomes empty, back-in-stock and
     * discount default to false, in-store search defaults to true, and missing flags become an
     * empty list.
     */
    fun toSku(cache: ProductSkuCache): ProductSku2 =
        ProductSku2(
            currency = cache.salesPrice?.currency ?: "",
            color = cache.color?.let {
                ProductColor2(
                    isDefaultColor = it.hidden,
                    code = it.code ?: "",
                    displayCode = it.displayCode,
                    filterCode = it.filterCode,
                    name = it.name,
                    hidden = false
                )
            },
            l2Id = cache.l2Id,
            alterationGroupId = cache.alterationGroupId,
            skuCode = cache.skuCode,
            priceBase = cache.salesPrice?.price ?: 0.0,
            pricePromo = cache.salesPrice?.price,
            size = cache.size?.let {
                ProductSize2(it.code, it.displayCode, it.name, it.hidden)
            },
            flags = cache.flags?.map {
                toFlag(it)
            } ?: emptyList(),
            productLabelData = cache.pld?.let {
                ProductPld2(it.code, it.displayCode, it.name, it.hidden)
            },
            isSalesAvailable = cache.isSalesAvailable,
            isFavorite = cache.isFavorite,
            isDisplayAvailable = cache.isDisplayAvailable,
            backInStock = cache.backInStockAvailable ?: false,
            isDiscounted = cache.salesPrice?.discountFlag ?: false,
            limitedPurchase = cache.limitedPurchase?.let {
                // A null descriptionArgs becomes an empty list, and the other limited-purchase
                // fields pass through unchanged.
                LimitedPurchase2(
                    quantity = it.quantity,
                    description = it.description,
                    descriptionKind = it.descriptionKind,
                    descriptionArgs = it.descriptionArgs.orEmpty()
                )
            },
            searchInOtherStoresAvailable = cache.searchInOtherStoresAvailable ?: true,
            isRepresentative = cache.isRepresentative,
            localeDiffPrice = cache.salesPrice?.dualDisplayOriginalPrice?.displayedPrice(),
            localeDiffPriceCurrency = cache.salesPrice?.dualDisplayOriginalPrice?.displayedCurrency(),
        )
}
