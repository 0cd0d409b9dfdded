/*
 * Builds the app's product model from one cached product record, and turns the CMS content stored
 * with it into layout data for display. convert copies images, SKUs, colors, sizes, rating,
 * alterations, prices and promotional messages out of the cache entity, filling defaults for
 * missing values. Promotional message parts are kept as raw JSON, so they are parsed with Gson
 * into CMS entries and handed to toLayoutItems. That method switches on each entry's type and
 * calls itself through toCardList and layoutDataList for nested children, so a content tree is
 * converted depth-first. Every link target passes through resolveUrl, which builds relative paths
 * from the lazily read host, region and locale.
 */
package app.product5

import app.binding2.isNotNullOrEmpty
import app.binding2.withHttps
import app.catalogue.ProductType
import app.catalogue.StockStatus2
import com.quamenix.data.navigation.entity.CmsContentEr
import com.quamenix.data.navigation.entity.CmsContentType
import com.quamenix.data.product.entity.CmsPromotionalMessagePosition
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.local.ProductCache
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import app.environment.Environment2
import app.catalogue.item.ProductFlag2 as FlagType
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Format
import java.util.Locale
import app.cms.layout.ContentAccordionItem as AccordionLayoutData
import app.cms.layout.MediaEnhancementCardLayoutData
import layout.AnnotationLayoutData
import app.cms.layout.ColorScheme as BannerTextColor
import app.cms.layout.SubCategoryLayoutData as ButtonGroupLayoutData
import app.cms.layout.ButtonLayoutData
import app.cms.layout.ButtonModalGroupData
import app.cms.layout.ButtonWithModalLayoutData
import app.cms.layout.CaptionLayoutData
import app.cms.layout.ClassListCategoryLayoutData
import app.cms.layout.CategoryLayoutData as ClassListItemHolder
import app.cms.layout.CmsERItem
import app.cms.layout.ContentAccordionItem
import app.cms.layout.ContentCardER
import app.cms.layout.ContentNavigationEvent
import app.cms.layout.ContentVariantSpacing
import app.cms.layout.ColorName as CopyrightTextColor
import app.cms.layout.DualPriceAlignment
import app.cms.layout.ColorKey as DualPriceTextColor
import app.cms.layout.EmptyDestination
import app.cms.layout.EmptyLayoutData
import app.cms.layout.HeadingStyle
import app.cms.layout.CategoryLabel as IconString
import app.cms.layout.ContentFooterItem as ImageLayoutData
import app.cms.layout.ImagePlusTextCollectionLayoutData
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.LayoutData
import app.cms.layout.LinkTextLayoutData
import app.cms.layout.LogoImageData
import app.cms.layout.MediaBannerLayoutData
import app.cms.layout.MediaCarouselLayoutData
import app.cms.layout.MediaData
import app.cms.layout.MediaEnhancementCornerLayoutData
import app.cms.layout.MediaEnhancementLayoutData
import layout.MediaWithProductsLayoutData
import layout.ModelNameColor
import app.cms.layout.ColorKey2 as PriceTextColor
import app.cms.layout.ProductCollectionLayoutData
import app.cms.layout.ProductIds2
import app.cms.layout.PropertyHolder
import app.cms.layout.SingleCardLayoutData
import app.cms.layout.SpacingLayoutData
import app.cms.layout.SpacingVariant
import app.cms.layout.TabLayoutData
import app.cms.layout.TabLayoutData as TabsLayoutData
import app.cms.layout.TabChildrenLayoutData
import app.cms.layout.TextLayoutData
import app.cms.layout.VideoInLineLayoutData
import app.logging.Logger
import app.data.mapping.AspectRatio
import app.data.mapping.Converter
import app.cache.MappingResponse
import app.data.mapping.RegionConfig
import app.product6.CmsPromotionalMessage2
import app.product6.CmsPromotionalMessageBody2
import app.product6.LimitedPurchase2
import app.product6.ProductAlteration2
import app.product6.ProductAlterationMethod2
import app.product6.ProductAlterationPrice2
import app.product6.ProductAlterationRebateInfo2
import app.product6.ProductBusinessModel
import app.product6.ProductColor2
import app.product6.ProductFlag2
import app.product6.ProductImage2
import app.product6.ProductMultiBuy2
import app.product6.NextProductModel
import app.product6.ProductPld2
import app.product6.ProductRating2
import app.product6.ProductSize2
import app.product6.ProductSku2
import app.theme.color.ArrowVariant
import app.theme.color.ButtonSize
import app.theme.color.ButtonVariant
import app.theme.color.DisplayTextStyle
import app.theme.color.HorizontalAlignment
import app.theme.color.SpacerType
import app.theme.color.TextAlignment
import app.theme.color.TextColor
import app.theme.color.TextColorType
import app.theme.color.TextSizeVariant

/**
 * Converts one ProductCache at a time; the environment supplies the secure host and region and the
 * region config supplies the locale, and together they form the base path that relative CMS links
 * are joined to. The paged and list conversions of the Converter contract throw.
 */
class ProductCacheMapper(
    val endpoint: Environment2,
    val apiParameter: RegionConfig
) : Converter<ProductBusinessModel, ProductCache> {

    val scheme = lazy {
        endpoint.initialize()
        "https://"
    }
    /**
     * Read once on first use and then cached for the mapper's lifetime, so a host that the
     * environment reports differently later is not picked up by this instance.
     */
    val secureHost = lazy { endpoint.getSecureHost() }
    /**
     * Cached on first use like secureHost; basePath reads it on every call but the environment is
     * queried once.
     */
    val region = lazy { endpoint.region }

    /**
     * Locale from the region config, cached on first read; it is the last segment of basePath.
     */
    val locale = lazy { apiParameter.locale }

    /**
     * Joins the base path and a relative path with exactly one slash for a single leading slash.
     * With host "h", region "r" and locale "l", path("/a") and path("a") both give "h/r/l/a", and
     * path("") gives "h/r/l/".
     */
    fun path(relative: String): String =
        if (relative.startsWith("/")) basePath() + relative else "${basePath()}/$relative"

    /**
     * Rebuilt from the three cached values on each call, so no string is stored; the first call
     * triggers the host, region and locale lookups.
     */
    fun basePath(): String = "${secureHost.value}/${region.value}/${locale.value}"

    /**
     * Reads every section of the cached record into local values with defaults for missing data,
     * then passes them positionally to ProductBusinessModel; several positions are filled with
     * fixed null or empty values because the cache does not hold them.
     */
    override fun convert(entity: ProductCache): ProductBusinessModel {
        // cached data younger than one hour counts as fresh
        val cacheDuration = 3600000L
        // The comparison is strict, so a record cached exactly 3,600,000 ms ago is stale while one
        // cached 3,599,999 ms ago is fresh. A cachedAt later than now gives a negative difference
        // and also counts as fresh.
        val isCachedData = System.currentTimeMillis() - entity.cachedAt < cacheDuration

        // The cached l1Id becomes the model id; the position after it in the result is always
        // null.
        val id = entity.l1Id

        // listImages may be null; each image group below falls back to an empty list so the
        // results are empty collections, never null.
        val images = entity.listImages
        // Main images are keyed by color display code. Entries missing the code or the url are
        // dropped, and if two entries share a code, associate keeps the later one. Main images
        // pass true as the last ProductImage2 argument, where sub and feature images pass false.
        val mainImages = ((images?.main ?: emptyList())
            .filter {
                // This filter is what makes the non-null assertions in the associate block below
                // hold.
                it.colorDisplayCode != null && it.url != null
            }.associate {
                it.colorDisplayCode!! to ProductImage2(it.url!!, "", null, null, "", null, true)
            })

        // Sub images keep their cached order; entries without an image url are skipped and the alt
        // text is always "".
        val subImages = ((entity.subImages ?: emptyList())
            .filter {
                it.image != null
            }).map {
            ProductImage2(it.image!!, "", null, null, "", null, false)
        }

        // Chip images map a color display code straight to its url string rather than to a
        // ProductImage2; as with main images, a repeated code keeps the last url.
        val chipImages = ((entity.listImages?.chip ?: emptyList())
            .filter {
                it.colorDisplayCode != null && it.url != null
            }).associate {
            it.colorDisplayCode!! to it.url!!
        }

        // Feature images are the only image group that carries alt text, with "" when the cache
        // has none.
        val featureImages = ((entity.listImages?.features ?: emptyList())
            .filter {
                it.image != null
            }).map {
            ProductImage2(it.image!!, "", null, null, it.altText ?: "", null, false)
        }

        val title = entity.name
        val gender = entity.genderName
        val category = entity.topCategories
        val collectionCode = entity.productId
        // The raw cached type string is turned into a ProductType by its companion lookup.
        val productType = ProductType.Companion.fromType(entity.productType)

        // Each entry of skus is expected to be non-null, since the non-null assertion aborts the
        // conversion on a null entry; a missing skus list yields an empty SKU list. Besides the
        // price rules below, back-in-stock defaults to false while search-in-other-stores defaults
        // to true, and the dual price and currency are read from dualDisplayOriginalPrice only
        // when it exists.
        val skuList = (entity.skus ?: emptyList()).map { s ->
            val sku = s!!
            // When the price block is missing, priceBase falls back to 0.0, pricePromo stays null
            // and currency becomes "". Both prices read the same price field. discount defaults
            // to false.
            ProductSku2(
                currency = sku.prices?.currency.orEmpty(),
                color = sku.color?.let {
                    // A sku color is never hidden here, whereas the product color list reads
                    // hidden.
                    ProductColor2(it.hidden, it.code.orEmpty(), it.displayCode, it.filterCode, it.name, false)
                },
                l2Id = sku.l2Id,
                alterationGroupId = sku.alterationGroupId,
                skuCode = sku.skuCode,
                priceBase = sku.prices?.price ?: 0.0,
                pricePromo = sku.prices?.price,
                size = sku.size?.let {
                    // SKU sizes use app.product6.ProductSize, whereas the product-level size list
                    // below uses ProductSize2; both copy code, displayCode, name and hidden
                    // unchanged.
                    app.product6.ProductSize(
                        code = it.code,
                        displayCode = it.displayCode,
                        name = it.name,
                        hidden = it.hidden
                    )
                },
                flags = (sku.flags ?: emptyList()).map { it.toProductFlag() },
                pld = sku.pld?.let {
                    // A SKU pld is copied field by field and stays null when the SKU has none.
                    ProductPld2(
                        code = it.code,
                        displayCode = it.displayCode,
                        name = it.name,
                        hidden = it.hidden
                    )
                },
                salesAvailable = sku.salesAvailable,
                displayAvailable = sku.displayAvailable,
                backInStockAvailable = sku.backInStockAvailable ?: false,
                searchInOtherStoresAvailable = sku.searchInOtherStoresAvailable ?: true,
                // The cached stock state by its raw value; none stored gives UNKNOWN.
                stockStatus = StockStatus2.values().firstOrNull { it.rawValue == sku.stockStatus?.rawValue }
                    ?: StockStatus2.UNKNOWN,
                limitedPurchase = sku.limitedPurchase?.let {
                    // Quantity, description and its kind and arguments come from the cache.
                    LimitedPurchase2(
                        quantity = it.quantity,
                        description = it.description,
                        descriptionKind = it.descriptionKind,
                        descriptionArgs = it.descriptionArgs
                    )
                },
                discount = sku.prices?.discountFlag ?: false,
                isFavorite = sku.isFavorite,
                isRepresentative = sku.isRepresentative,
                dualPrice = sku.prices?.dualDisplayOriginalPrice?.displayedPrice(),
                dualPriceCurrency = sku.prices?.dualDisplayOriginalPrice?.displayedCurrency(),
                arrivalDescription = sku.arrivalDescription,
            )
        }

        // catchCopy and shortDescription stay nullable, while the long description and customer
        // service text below fall back to "".
        val catchCopy = entity.catchCopy
        val shortDescription = entity.shortDescription
        val description = entity.longDescription ?: ""
        val additionalInfo = entity.customerServiceInformation ?: ""
        // composition is null whenever the material block is missing; care instructions below
        // follow the same rule.
        val compositionSection = entity.material?.composition

        // Unlike skus, a missing colors list stays null rather than becoming empty. Each entry
        // must be non-null; code falls back to "" and hidden to false.
        val colors =
            entity.colors?.map {
                val color = it!!
                ProductColor2(
                    color.isFavorite,
                    color.code.orEmpty(),
                    color.displayCode,
                    color.filterCode,
                    color.name,
                    color.hidden ?: false
                )
            }

        val displayColor = entity.repColorDisplayCode
        // A missing size list stays null; each size copies code, displayCode, name and hidden
        // unchanged.
        val sizes = entity.sizes?.map {
            ProductSize2(
                code = it.code,
                displayCode = it.displayCode,
                name = it.name,
                hidden = it.hidden
            )
        }
        // The size chart url is passed on as cached, without going through resolveUrl.
        val sizeReference = entity.sizeChartUrl
        val sizeCareMessage = entity.sizeInformation
        // A missing per-star count becomes 0; the counts are keyed "1" to "5".
        val productRating = entity.rating?.let {
            // With no rateCount map every per-star count is 0. For example {"5": 10, "4": 2} gives
            // five stars 10, four stars 2 and the rest 0; keys other than "1" to "5" are ignored.
            val rateCount = it.rateCount
            ProductRating2(
                average = it.average,
                totalCount = it.count,
                fit = it.fit,
                starOneCount = rateCount?.get("1") ?: 0,
                starTwoCount = rateCount?.get("2") ?: 0,
                starThreeCount = rateCount?.get("3") ?: 0,
                starFourCount = rateCount?.get("4") ?: 0,
                starFiveCount = rateCount?.get("5") ?: 0
            )
        }
        val careSection = entity.material?.careInstruction
        // Product-level flags reuse the toProductFlag extension that SKU flags use, so both get
        // their color from the flag type; a missing list stays null.
        val productFlags = entity.flags?.map { it.toProductFlag() }
        // plds are copied positionally as code, displayCode, name and hidden; a missing list stays
        // null.
        val pldReference =
            entity.plds?.map { ProductPld2(it.code, it.displayCode, it.name, it.hidden) }
        val pldCampaign = emptyList<ProductPld2>()
        val isSalesAvailableAll = entity.salesAvailable
        // Alterations keep their keys and convert each value; a missing map becomes an empty map,
        // missing strings become "", alterationRequired becomes false and a missing method list
        // becomes empty.
        val alteration = entity.alterations?.mapValues { (_, v) ->
            val groupId = v.groupId.orEmpty()
            val positionName = v.positionName.orEmpty()
            val unit = v.unit.orEmpty()
            val alterationRequired = v.alterationRequired ?: false
            val methods = v.methods ?: emptyList()
            // A DecimalFormat with pattern "0.#" keeps at most one fraction digit and drops a
            // trailing zero, so a length of 12.0 prints as "12" and 12.5 as "12.5". English
            // symbols keep "." as the separator whatever the device locale. A new formatter is
            // created for each alteration entry.
            val format: Format = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH))
            // Each method falls back to id 0, name "" and plu ""; its lengths are formatted as
            // strings with the formatter above.
            ProductAlteration2(
                groupId = groupId,
                positionName = positionName,
                unit = unit,
                alterationRequired = alterationRequired,
                methods = methods.map { m ->
                    ProductAlterationMethod2(
                        id = m.id ?: 0,
                        name = m.name.orEmpty(),
                        plu = m.plu.orEmpty(),
                        price = m.price?.let {
                            // A method price falls back to currency code "" and value 0f; a
                            // missing price block leaves price null.
                            ProductAlterationPrice2(
                                currency = it.priceCurrency?.code.orEmpty(),
                                value = it.value?.toFloat() ?: 0f,
                                rebateInfo = it.rebateInfo?.let {
                                    // When rebateInfo is present, both rebateThreshold and
                                    // priceWithRebate are expected to be set, as each is asserted
                                    // non-null before conversion to Float.
                                    ProductAlterationRebateInfo2(
                                        rebateThreshold = it.rebateThreshold!!.toFloat(),
                                        priceWithRebate = it.priceWithRebate!!.toFloat()
                                    )
                                }
                            )
                        },
                        lengths = (m.lengths ?: emptyList()).map { format.format(it.toFloat()) }
                    )
                },
            )
        } ?: emptyMap()
        // Representative price and currency come from the product-level price block and are null
        // when it is missing.
        val representativePrice = entity.prices?.price
        val representativeCurrencyCode = entity.prices?.currency
        // The display price and currency are read from the product-level dualDisplayOriginPrice
        // and stay null when it is absent.
        val representativeDisplayPrice = entity.prices?.dualDisplayOriginPrice?.displayedPrice()
        val representativeDisplayCurrency = entity.prices?.dualDisplayOriginPrice?.displayedCurrency()

        // The cached writeReviewAvailable value is passed through unchanged into the model.
        val writeUrl = entity.writeReviewAvailable
        // A missing promotion id, list page or description becomes "".
        val multiBuyMessages =
            ProductMultiBuy2(entity.multiBuy?.promoId ?: "", entity.multiBuy?.listPageUrl ?: "", entity.multiBuy?.description ?: "")

        // A missing message body list leaves both lists empty and the imark message null in the
        // resulting CmsPromotionalMessage2.
        val cmsPromotion = entity.cmsPromotionalMessage?.body
        val cartMessages = ArrayList<CmsPromotionalMessageBody2>()
        val modalMessages = ArrayList<CmsPromotionalMessageBody2>()
        // Only one imark message is kept; it stays null unless a body with the IMARK position
        // appears.
        var imarkMessage: CmsPromotionalMessageBody2? = null

        // Bodies are sorted into the three groups by position in the order they arrive; positions
        // other than cart, imark and modal are ignored.
        cmsPromotion?.forEach {
            when (it.position) {
                // Components are parsed from raw JSON into a CMS entry before building
                // ProductIds2. The content JSON is parsed and converted once for the emptiness
                // check and again for first(), and only its first layout item is kept; no item
                // gives null content.
                CmsPromotionalMessagePosition.CART_MESSAGE -> {
                    cartMessages.add(
                        CmsPromotionalMessageBody2(
                            components = productIds(it.components, null),
                            content = if (toLayoutItems(it.content, null).isEmpty()) null
                            else toLayoutItems(it.content, null).first()
                        )
                    )
                }
                // Each IMARK body replaces the previous one, so with several IMARK bodies the last
                // one wins.
                CmsPromotionalMessagePosition.IMARK -> {
                    imarkMessage =
                        CmsPromotionalMessageBody2(
                            components = productIds(it.components, null),
                            content = if (toLayoutItems(it.content, null).isEmpty()) null
                            else toLayoutItems(it.content, null).first()
                        )
                }
                // Modal bodies are built the same way as cart bodies and accumulate in arrival
                // order.
                CmsPromotionalMessagePosition.MODAL -> {
                    modalMessages.add(
                        CmsPromotionalMessageBody2(
                            components = productIds(it.components, null),
                            content = if (toLayoutItems(it.content, null).isEmpty()) null
                            else toLayoutItems(it.content, null).first()
                        )
                    )
                }
                else -> {}
            }
        }
        // Cart list, imark message and modal list are passed positionally in that order.
        val promotionMessage = CmsPromotionalMessage2(cartMessages, imarkMessage, modalMessages)
        val designDetail = entity.designDetail

        // Arguments are positional, so their order must match the ProductBusinessModel constructor
        // exactly. The inventory position becomes true whenever inventoryFetchTime is set. Each
        // next-model entry maps to its id, or "" when missing, with its price group wrapped in a
        // one-element list, or an empty list when null; a missing next-model list gives an empty
        // list.
        return ProductBusinessModel(
            isCachedData,
            id,
            null,
            mainImages,
            subImages,
            chipImages,
            featureImages,
            title,
            gender,
            category,
            collectionCode,
            productType,
            skuList,
            catchCopy,
            shortDescription,
            description,
            additionalInfo,
            compositionSection,
            colors,
            displayColor,
            sizes,
            sizeReference,
            sizeCareMessage,
            pldReference,
            productRating,
            productFlags,
            careSection,
            null,
            isSalesAvailableAll,
            alteration,
            representativePrice,
            representativeCurrencyCode,
            representativeDisplayPrice,
            representativeDisplayCurrency,
            null,
            multiBuyMessages,
            null,
            writeUrl,
            entity.inventoryFetchTime != null,
            entity.nextModelProducts?.map { NextProductModel(it.id.orEmpty(), listOfNotNull(it.priceGroup)) }.orEmpty(),
            emptyList(),
            null,
            entity.breadcrumbs,
            promotionMessage,
            designDetail
        )
    }

    /**
     * Paged responses are not supported by this mapper; callers must convert single cache entities
     * with convert.
     */
    override fun convertPaged(response: MappingResponse?): List<ProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Lists are not supported either; each entity has to be passed to convert on its own.
     */
    override fun convertAll(entities: List<ProductCache>): List<ProductBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * A member extension, so it can be called only within this mapper's scope. It copies the
     * flag's fields and derives flagColor from the flag type through FlagType.colorResForType.
     */
    fun ProductFlag.toProductFlag(): ProductFlag2 {
        return ProductFlag2(
            id = id,
            code = code,
            name = name,
            type = type,
            flagColor = FlagType.colorResForType(type),
            description = description,
            representative = representative,
            nameWording = nameWording
        )
    }

    /**
     * Returns null when the element is null, when it does not parse as a list of CMS entries, or
     * when that list is empty. A non-empty list can still give an empty result if none of its
     * entries has a handled type.
     */
    fun toCardList(element: JsonElement?): ArrayList<LayoutData>? {
        if (element != null) {
            // transformToList logs and returns null on malformed JSON, so a parse failure ends up
            // as a null card list rather than an exception.
            val list = transformToList(element)
            if (list != null && list.isNotEmpty()) {
                return layoutDataList(list)
            }
        }
        return null
    }

    /**
     * Converts entries with no parent, so top-level entries get their card spacing and alignment
     * from fromVariantType(null) and fromAlignment(null); only entries nested in a contents card
     * receive that card as parent. Returns null for a null or empty input.
     */
    fun layoutDataList(list: List<CmsContentEr>?): ArrayList<LayoutData>? {
        if (list != null && list.isNotEmpty()) {
            val items = toLayoutItems(list, null)
            val layoutDataList = ArrayList<LayoutData>()
            // Only each item's layoutData is kept, in input order; the destination carried by each
            // CmsERItem is dropped here.
            items.map {
                layoutDataList.add(it.layoutData)
            }
            return layoutDataList
        }
        return null
    }

    // root links lead to the home page, links without the scheme get the base path
    fun resolveUrl(url: String?): String {
        // A null url is treated as "", which does not start with the scheme and therefore resolves
        // to the base path followed by "/".
        val target = url ?: ""
        // The home page is chosen for three spellings of the root: "/", the bare base path, and
        // the base path with a trailing slash; each maps to path("/app/home").
        val resolved = if (target == "/" || target == basePath() || target == "${basePath()}/") {
            path("/app/home")
        } else if (!target.startsWith(scheme.value)) {
            path(target)
        } else {
            url
        }
        return resolved ?: ""
    }

    /**
     * default, deprioritized and prioritized are copied straight from the components entry, so a
     * null entry gives three nulls; card spacing and alignment come from cardER, which may also be
     * null.
     */
    fun productIds(components: CmsContentEr?, cardER: CmsContentEr?): ProductIds2 {
        val default = components?.default
        val deprioritized = components?.deprioritized
        val prioritized = components?.prioritized
        val cardData =
            ContentCardER(
                ContentVariantSpacing.fromVariantType(cardER?.variant),
                HorizontalAlignment.fromAlignment(cardER?.alignment)
            )
        return ProductIds2(default, deprioritized, prioritized, cardData)
    }

    /**
     * The cached promotional message keeps its components as raw JSON; they are read as one CMS
     * entry first.
     */
    fun productIds(components: JsonElement?, cardER: CmsContentEr?): ProductIds2 =
        productIds(components?.let { Gson().fromJson(it, CmsContentEr::class.java) }, cardER)

    /**
     * The cached promotional message keeps its content as raw JSON; it is read as a list of CMS
     * entries first.
     */
    fun toLayoutItems(content: JsonElement?, parent: CmsContentEr?): ArrayList<CmsERItem> =
        toLayoutItems(transformToList(content), parent)

    /**
     * Expects the element to be a JSON string. A JsonSyntaxException is logged and gives null;
     * other exceptions are not caught here.
     */
    fun transformToString(element: JsonElement?): String? {
        return try {
            Gson().fromJson(element, String::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.e("JsonSyntaxException: transformToString")
            null
        }
    }

    /**
     * Parses the element as a list of CMS entries; malformed JSON is logged and gives null, which
     * every caller treats like absent content.
     */
    fun transformToList(element: JsonElement?): List<CmsContentEr>? {
        return try {
            // The anonymous TypeToken subclass keeps the generic element type List<CmsContentEr>,
            // which a plain class literal cannot express because of type erasure.
            val type = object : TypeToken<List<CmsContentEr>>() {}.type
            Gson().fromJson<List<CmsContentEr>>(element, type)
        } catch (e: JsonSyntaxException) {
            Logger.e("JsonSyntaxException: transformToList")
            null
        }
    }

    fun linkTextData(content: CmsContentEr, cardData: CmsContentEr?): LinkTextLayoutData {
        // The children JSON is read as a plain string; a parse failure gives "" here, while the
        // second read below keeps null.
        val text = transformToString(content.children) ?: ""
        // Only the exact string "store" selects the store icon; "Store" or a missing icon give
        // NIL.
        val icon = if (content.icon == "store") IconString.STORE else IconString.NIL
        val iconPosition = content.iconPosition
        val type = content.type?.key
        // The raw href is passed unresolved, while the destination below carries the resolved form
        // of the same href.
        val url = content.href ?: ""
        val target = content.target
        val middleText = transformToString(content.children)
        // hrefLink gives EmptyDestination when isNotNullOrEmpty does not hold for href, so a link
        // text without href has no navigation.
        val destination = hrefLink(content)
        return LinkTextLayoutData(
            text,
            icon,
            iconPosition,
            type,
            url,
            children = middleText,
            target = target,
            contentCardER = ContentCardER(
                ContentVariantSpacing.fromVariantType(cardData?.variant),
                HorizontalAlignment.fromAlignment(cardData?.alignment)
            ),
            destination = destination
        )
    }

    /**
     * Any non-null url produces a navigation event, an empty string included, which resolveUrl
     * turns into the base path followed by "/". A null title becomes an empty header title, while
     * the analytics category and label may stay null.
     */
    fun linkDestination(url: String?, title: String?, gaCategory: String?, gaLabel: String?): PropertyHolder {
        // urlLink and hrefLink below check isNotNullOrEmpty instead of a plain null check, so only
        // this method creates an event for an empty url.
        return if (url != null) {
            ContentNavigationEvent(
                PropertyHolder.PropertyData(
                    headerTitle = title ?: "",
                    url = resolveUrl(url),
                    eventCategory = gaCategory,
                    eventLabel = gaLabel
                )
            )
        } else {
            EmptyDestination()
        }
    }

    /**
     * Navigation built from the entry's url field and its analytics category and label; no header
     * title is set, so PropertyData uses its own default for it.
     */
    fun urlLink(content: CmsContentEr): PropertyHolder {
        return if (content.url.isNotNullOrEmpty()) {
            ContentNavigationEvent(
                PropertyHolder.PropertyData(
                    url = resolveUrl(content.url),
                    eventCategory = content.gaCategory,
                    eventLabel = content.gaLabel
                )
            )
        } else {
            EmptyDestination()
        }
    }

    /**
     * Same as urlLink but reads the href field; buttons and link texts use this one, while
     * headings, links and tabs use urlLink.
     */
    fun hrefLink(content: CmsContentEr): PropertyHolder {
        return if (content.href.isNotNullOrEmpty()) {
            ContentNavigationEvent(
                PropertyHolder.PropertyData(
                    url = resolveUrl(content.href),
                    eventCategory = content.gaCategory,
                    eventLabel = content.gaLabel
                )
            )
        } else {
            EmptyDestination()
        }
    }

    /**
     * Only the first layout item of a corner's content is used, EmptyLayoutData when there is
     * none; hasReflection is passed through as given by the caller.
     */
    fun cornerContent(list: List<CmsContentEr>?, hasReflection: Boolean): MediaEnhancementCornerLayoutData {
        val layoutData = layoutDataList(list)?.firstOrNull()
        return MediaEnhancementCornerLayoutData(layoutData ?: EmptyLayoutData, hasReflection)
    }

    /**
     * Media urls go through withHttps and fall back to "". A missing media block gives the
     * empty MediaData().
     */
    fun mediaData(media: CmsContentEr?, cardER: CmsContentEr?): MediaData {
        // Each url goes through withHttps, with "" when that gives null; the remaining media
        // fields are copied as they are, and card spacing and alignment come from cardER.
        return if (media != null) {
            MediaData(
                media.alt,
                media.height,
                media.src.withHttps() ?: "",
                media.type?.key,
                media.width,
                media.videoUrl.withHttps() ?: "",
                media.posterImage.withHttps() ?: "",
                media.altText,
                media.aspectRatio,
                media.loop,
                media.progressBar,
                media.variant,
                ContentCardER(
                    ContentVariantSpacing.fromVariantType(cardER?.variant),
                    HorizontalAlignment.fromAlignment(cardER?.alignment)
                )
            )
        } else {
            MediaData()
        }
    }

    /**
     * Converts CMS entries into layout items in input order, skipping entries whose type is not
     * handled. The parent decides the ContentCardER spacing and alignment of every item it
     * produces. Some branches pair the layout data with a navigation destination, others with
     * EmptyDestination or an empty list. A null list returns an empty list.
     */
    fun toLayoutItems(list: List<CmsContentEr>?, parent: CmsContentEr?): ArrayList<CmsERItem> {
        val items = ArrayList<CmsERItem>()
        if (list != null) {
            for (item in list) {
                when (item.type) {
                    // Horizontal ruler: only a margin equal to the Inner key selects Inner; a FULL
                    // margin, any other value or null gives FULL.
                    CmsContentType.HORIZONTAL_RULER -> {
                        item.type?.key
                        val margin = item.margin
                        val spacerType: SpacerType =
                            if (margin == SpacerType.FULL.key) SpacerType.FULL
                            else if (margin == SpacerType.Inner.key) SpacerType.Inner
                            else SpacerType.FULL
                        val layoutData =
                            SingleCardLayoutData(
                                spacerType,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // The spacer size comes from the entry's variant; spacers never navigate, so
                    // they carry EmptyDestination.
                    CmsContentType.SPACER -> {
                        item.type?.key
                        val layoutData = SpacingLayoutData(SpacingVariant.fromVariant(item.variant))
                        items.add(CmsERItem(layoutData, EmptyDestination()))
                    }
                    // Heading: the link text is read from JSON as a string, the url is resolved,
                    // the style follows the HTML tag, and customContent becomes a nested card
                    // list. The same urlLink destination is stored in the layout data and in the
                    // item.
                    CmsContentType.HEADING -> {
                        val title = item.title
                        item.htmlTag
                        item.type?.key
                        val linkText = transformToString(item.linkText)
                        val url = resolveUrl(item.url)
                        val style = HeadingStyle.fromHtmlTag(item.htmlTag)
                        item.gaCategory
                        item.gaLabel
                        val displayType = DisplayTextStyle.fromName(item.displayType)
                        // toCardList converts the custom content with no parent, so its items do
                        // not inherit this heading's card spacing.
                        val data = toCardList(item.customContent)
                        item.target
                        val headingDestination = urlLink(item)
                        val layoutData =
                            MediaEnhancementCardLayoutData(
                                title,
                                linkText,
                                url,
                                style,
                                displayType,
                                data,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                ),
                                headingDestination
                            )
                        items.add(CmsERItem(layoutData, headingDestination))
                    }
                    // A contents card adds no item of its own; its content is spliced into this
                    // list with the card as parent. For example card A holding a text and card B,
                    // with B holding an image, yields the text styled by A and the image styled by
                    // B.
                    CmsContentType.CONTENTS_CARD -> {
                        items.addAll(toLayoutItems(item.content, item))
                    }
                    // The layout data is built first because its destination is then derived from
                    // the layout data's own values through linkDestination.
                    CmsContentType.LINK_TEXT -> {
                        val layoutData = linkTextData(item, parent)
                        val destination =
                            linkDestination(layoutData.href, layoutData.title, layoutData.gaCategory, layoutData.gaLabel)
                        items.add(CmsERItem(layoutData, destination))
                    }
                    // Image plus text: media holds the first raw media entry, while
                    // mediaChildrenLayoutData is the first layout item built from the same media
                    // list, which is null unless that entry has a handled type. The optional link
                    // is the first entry of the linkText JSON.
                    CmsContentType.IMAGE_PLUS_TEXT -> {
                        val title = item.title ?: ""
                        val description = item.description
                        val caption = item.caption
                        val mediaList = item.media
                        val media = mediaData(mediaList?.firstOrNull(), parent)
                        val typeKey = item.type?.key
                        val cardHolder = layoutDataList(item.media)?.firstOrNull()
                        val variant = item.variant
                        val textLink = transformToList(item.linkText)?.firstOrNull()?.let { linkTextData(it, parent) }
                        val layoutData =
                            ImagePlusTextLayoutData(
                                title = title,
                                description = description,
                                caption = caption,
                                media = media,
                                type = typeKey,
                                mediaChildrenLayoutData = cardHolder,
                                variant = variant,
                                link = textLink,
                                contentCardER =
                                    ContentCardER(
                                        ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment)
                                    ),
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Link: the nested children become a card list, and the first child is used as
                    // the image holder only when it is an ImagePlusTextLayoutData, otherwise a
                    // blank holder with empty title, description and caption. The resolved url and
                    // the urlLink destination are both stored.
                    CmsContentType.LINK -> {
                        val children = toCardList(item.children)
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        item.type?.key
                        val url = resolveUrl(item.url)
                        val imageHolder =
                            (children?.firstOrNull() as? ImagePlusTextLayoutData)
                                ?: ImagePlusTextLayoutData(title = "", description = "", caption = "")
                        item.target
                        val subCategoryId = item.subCategoryId
                        val destination = urlLink(item)
                        val layoutData =
                            ImagePlusTextLayoutGroup(
                                gaCategory,
                                gaLabel,
                                url,
                                imageHolder,
                                children,
                                subCategoryId,
                                destination,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // The collection's children are converted without a parent, so only the
                    // collection itself gets this parent's card spacing.
                    CmsContentType.IMAGE_PLUS_TEXT_COLLECTION -> {
                        val children = toCardList(item.children)
                        item.type?.key
                        val layoutData =
                            ImagePlusTextCollectionLayoutData(
                                children,
                                item.variant,
                                item.loop,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Class list: children JSON gives holders; each holder's first child's
                    // children give components, and each component's first child supplies title,
                    // description and media. A LINK holder takes title and description from its
                    // first child, with caption ""; a CLASS_ITEM holder reads its own content and
                    // carries the components as subCategory. Other holder types give an empty
                    // holder, and unparsable children give an empty list.
                    CmsContentType.CLASS_LIST -> {
                        val holders = transformToList(item.children)
                        val classListItems: List<ClassListItemHolder> = if (holders != null) {
                            holders.map { holder ->
                                val firstChild = transformToList(holder.children)?.firstOrNull()
                                // The component data is computed for every holder but is attached
                                // only in the CLASS_ITEM branch; it is null when the holder has no
                                // first child.
                                val componentData = if (firstChild != null) {
                                    transformToList(firstChild.children)?.map { component ->
                                        val componentChildren = transformToList(component.children)
                                        // A component whose children do not parse becomes a
                                        // default ButtonGroupLayoutData, so the component list
                                        // keeps one entry per component.
                                        if (componentChildren != null) {
                                            val content = componentChildren.firstOrNull()
                                            val title = content?.title
                                            val gaCategory = component.gaCategory
                                            val gaLabel = component.gaLabel
                                            val description = content?.description
                                            // Component media uses the list's parent for card
                                            // spacing; the component url is resolved, while title
                                            // and description come from the first child.
                                            val media = mediaData(content?.media?.firstOrNull(), parent)
                                            val typeKey = content?.type?.key
                                            val url = resolveUrl(component.url)
                                            ButtonGroupLayoutData(
                                                gaCategory = gaCategory,
                                                gaLabel = gaLabel,
                                                title = title,
                                                description = description,
                                                media = media,
                                                type = typeKey,
                                                url = url,
                                                contentCardER =
                                                    ContentCardER(
                                                        ContentVariantSpacing.fromVariantType(parent?.variant),
                                                        HorizontalAlignment.fromAlignment(parent?.alignment)
                                                    ),
                                            )
                                        } else {
                                            ButtonGroupLayoutData()
                                        }
                                    }
                                } else {
                                    null
                                }
                                // Holder type decides the shape: LINK builds from the first child
                                // and a resolved url, CLASS_ITEM from the holder's own content
                                // with url "".
                                when (holder.type) {
                                    CmsContentType.LINK -> {
                                        val first = transformToList(holder.children)?.firstOrNull()
                                        val typeKey = holder.type?.key
                                        val gaCategory = holder.gaCategory
                                        val gaLabel = holder.gaLabel
                                        val title = first?.title ?: ""
                                        val description = first?.description ?: ""
                                        val media = mediaData(first?.media?.firstOrNull(), parent)
                                        val url = resolveUrl(holder.url)
                                        ClassListItemHolder(
                                            gaCategory = gaCategory,
                                            gaLabel = gaLabel,
                                            title = title,
                                            description = description,
                                            caption = "",
                                            media = media,
                                            type = typeKey,
                                            url = url,
                                            contentCardER =
                                                ContentCardER(
                                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                                ),
                                        )
                                    }
                                    CmsContentType.CLASS_ITEM -> {
                                        val typeKey = holder.type?.key
                                        val gaCategory = holder.gaCategory
                                        val gaLabel = holder.gaLabel
                                        // Title, description, caption and media all come from the
                                        // first content entry, each with "" or empty media when
                                        // content is missing.
                                        val title = holder.content?.firstOrNull()?.title ?: ""
                                        val description = holder.content?.firstOrNull()?.description ?: ""
                                        val caption = holder.content?.firstOrNull()?.caption ?: ""
                                        val media =
                                            mediaData(holder.content?.firstOrNull()?.media?.firstOrNull(), parent)
                                        ClassListItemHolder(
                                            gaCategory = gaCategory,
                                            gaLabel = gaLabel,
                                            title = title,
                                            description = description,
                                            caption = caption,
                                            media = media,
                                            subCategory = componentData,
                                            type = typeKey,
                                            url = "",
                                            contentCardER =
                                                ContentCardER(
                                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                                ),
                                        )
                                    }
                                    else -> {
                                        // Any other holder type yields a default holder so the
                                        // list length still matches the number of holders.
                                        ClassListItemHolder()
                                    }
                                }
                            }
                        } else {
                            emptyList()
                        }
                        val typeKey = item.type?.key
                        val layoutData =
                            ClassListCategoryLayoutData(
                                classListItems,
                                typeKey,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Media banner: each color setting is compared against one known value and
                    // falls back to the other, so only an exact match picks the named color. The
                    // dual price alignment defaults to left.
                    CmsContentType.MEDIA_BANNER -> {
                        val typeKey = item.type?.key
                        val children = toCardList(item.children)
                        val copyrightText = item.copyrightText
                        val copyrightTextColor = item.copyrightTextColor
                        val copyrightColorRes =
                            if (copyrightTextColor == CopyrightTextColor.WHITE.color) CopyrightTextColor.WHITE.colorRes
                            else CopyrightTextColor.BLACK.colorRes
                        val description = item.description
                        val modelName = item.modelName
                        val modelNameColor = item.modelNameColor
                        val modelNameColorRes =
                            if (modelNameColor == ModelNameColor.WHITE.color) ModelNameColor.WHITE.colorRes
                            else ModelNameColor.BLACK.colorRes
                        val priceLabel = item.priceLabel
                        val priceTextColorRes = PriceTextColor.colorResForKey(item.priceTextColor)
                        val textColor = item.textColor
                        // Here the default is reversed: only an exact BLACK value gives black,
                        // while null or anything else gives white.
                        val textColorRes =
                            if (textColor == BannerTextColor.BLACK.color) BannerTextColor.BLACK.colorRes
                            else BannerTextColor.WHITE.colorRes
                        val priceText = item.priceText
                        val title = item.title
                        val variant = item.variant
                        // Logo sources go through withHttps with "" as fallback; a missing logo
                        // list stays null.
                        val logoImages = item.logoImage?.map { logo ->
                            LogoImageData(logo.src.withHttps() ?: "", logo.alt)
                        }
                        val dualPriceOriginalTextColor = item.dualPriceOriginalTextColor
                        // The dual price color is compared against the BLACK key rather than a
                        // color value; anything else gives white.
                        val dualPriceColorRes =
                            if (dualPriceOriginalTextColor == DualPriceTextColor.BLACK.key) DualPriceTextColor.BLACK.colorRes
                            else DualPriceTextColor.WHITE.colorRes
                        val dualPriceOriginalAlignment = item.dualPriceOriginalAlignment
                        // Only an exact RIGHT value aligns the dual price right; LEFT, null or an
                        // unknown value all give LEFT.
                        val dualPriceAlignment =
                            if (dualPriceOriginalAlignment == DualPriceAlignment.LEFT.dualPriceOriginalAlignment) {
                                DualPriceAlignment.LEFT
                            } else if (dualPriceOriginalAlignment == DualPriceAlignment.RIGHT.dualPriceOriginalAlignment) {
                                DualPriceAlignment.RIGHT
                            } else {
                                DualPriceAlignment.LEFT
                            }
                        val dualPriceOriginal = item.dualPriceOriginal
                        // The product name falls back to "" while the other banner texts stay
                        // nullable.
                        val productName = item.productName ?: ""
                        val layoutData =
                            MediaBannerLayoutData(
                                typeKey,
                                children,
                                copyrightText,
                                copyrightColorRes,
                                description,
                                modelName,
                                modelNameColorRes,
                                priceLabel,
                                priceTextColorRes,
                                textColorRes,
                                priceText,
                                title,
                                variant,
                                logoImages,
                                dualPriceColorRes,
                                dualPriceAlignment,
                                dualPriceOriginal,
                                productName,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Tabs keep the default index and variant as given; the children, usually tab
                    // entries, are converted without a parent.
                    CmsContentType.TABS_ER -> {
                        val typeKey = item.type?.key
                        val children = toCardList(item.children)
                        val defaultIndex = item.defaultIndex
                        val variant = item.variant
                        val layoutData =
                            TabsLayoutData(
                                typeKey,
                                children,
                                defaultIndex,
                                variant,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Tab: the raw url is stored unchanged while the destination holds its
                    // resolved form from urlLink.
                    CmsContentType.TAB -> {
                        val typeKey = item.type?.key
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        val label = item.label
                        val target = item.target
                        val url = item.url
                        val destination = urlLink(item)
                        val layoutData =
                            TabChildrenLayoutData(
                                typeKey,
                                gaCategory,
                                gaLabel,
                                label,
                                target,
                                url,
                                destination,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // swipeable defaults to true when the entry does not set it.
                    CmsContentType.BUTTON_WITH_MODAL_GROUP -> {
                        val typeKey = item.type?.key
                        val swipeable = item.swipeable ?: true
                        val children = toCardList(item.children)
                        val layoutData =
                            ButtonModalGroupData(
                                typeKey,
                                swipeable,
                                children,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Media with products: media, modal contents and button container are each
                    // converted with layoutDataList and are null when their source list is null or
                    // empty.
                    CmsContentType.MEDIA_WITH_PRODUCTS -> {
                        val typeKey = item.type?.key
                        val buttonText = item.buttonText
                        val subCategoryId = item.subCategoryId
                        val modalTitle = item.modalTitle
                        val title = item.title
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        val media = layoutDataList(item.media)
                        val modalContents = layoutDataList(item.modalContents)
                        val buttonContainer = layoutDataList(item.buttonContainer)
                        val layoutData =
                            MediaWithProductsLayoutData(
                                typeKey,
                                buttonContainer,
                                buttonText,
                                gaCategory,
                                gaLabel,
                                media,
                                modalContents,
                                modalTitle,
                                subCategoryId,
                                title,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Button: the text is read from children as a JSON string, the variant comes
                    // from disabled, the variant's name and isSmall, and the size from isSmall
                    // alone. The raw href is kept while the destination uses the resolved href.
                    CmsContentType.BUTTON -> {
                        val typeKey = item.type?.key
                        val text = transformToString(item.children)
                        val disabled = item.disabled
                        val ecRenewal = item.ecRenewal
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        val href = item.href
                        val small = item.isSmall
                        val target = item.target
                        val buttonVariant = ButtonVariant.from(item.disabled, item.variant?.name, item.isSmall)
                        val buttonSize = ButtonSize.fromIsSmall(item.isSmall)
                        val destination = hrefLink(item)
                        val layoutData =
                            ButtonLayoutData(
                                typeKey,
                                text,
                                disabled,
                                ecRenewal,
                                gaCategory,
                                gaLabel,
                                href,
                                small,
                                target,
                                buttonVariant,
                                buttonSize,
                                destination,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    CmsContentType.MEDIA_ENHANCEMENTS -> {
                        val typeKey = item.type?.key
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        // Right corners are built with reflection and left corners without it;
                        // each corner shows only the first layout item of its content.
                        val bottomLeft = cornerContent(item.bottomLeftContent, false)
                        val bottomRight = cornerContent(item.bottomRightContent, true)
                        val topLeft = cornerContent(item.topLeftContent, false)
                        val topRight = cornerContent(item.topRightContent, true)
                        // The enhanced media is the first child layout item, EmptyLayoutData when
                        // there are no children or they do not parse.
                        val media = toCardList(item.children)?.firstOrNull() ?: EmptyLayoutData
                        val layoutData =
                            MediaEnhancementLayoutData(
                                typeKey,
                                bottomLeft,
                                bottomRight,
                                media,
                                gaCategory,
                                gaLabel,
                                topLeft,
                                topRight,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Image: src goes through withHttps with "" as fallback, alt falls back to "",
                    // and height and width are copied as given.
                    CmsContentType.IMAGE -> {
                        val typeKey = item.type?.key
                        val src = item.src.withHttps() ?: ""
                        val alt = item.alt ?: ""
                        val height = item.height
                        val width = item.width
                        val layoutData =
                            ImageLayoutData(
                                typeKey,
                                src,
                                alt,
                                height,
                                width,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Modal contents are converted without a parent and are null when missing or
                    // empty; the button label and modal title are copied as they are.
                    CmsContentType.BUTTON_WITH_MODAL -> {
                        val typeKey = item.type?.key
                        val buttonLabel = item.buttonLabel
                        val modalTitle = item.modalTitle
                        val modalContents = layoutDataList(item.modalContents)
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        val layoutData =
                            ButtonWithModalLayoutData(
                                typeKey,
                                buttonLabel,
                                modalTitle,
                                modalContents,
                                gaCategory,
                                gaLabel,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Product collection: the product ids and their card spacing use this entry's
                    // parent rather than the collection entry itself.
                    CmsContentType.PRODUCT_COLLECTION -> {
                        val typeKey = item.type?.key
                        val gaCategory = item.gaCategory
                        val variant = item.variant
                        val productIds = productIds(item.productIds, parent)
                        val layoutData =
                            ProductCollectionLayoutData(
                                typeKey,
                                gaCategory,
                                productIds,
                                variant,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Video: urls go through withHttps with "" as fallback. When loop is unset, a
                    // missing or empty poster image makes the video loop, a set poster makes it
                    // not loop, and an explicit loop value is always kept.
                    CmsContentType.VIDEO_IN_LINE -> {
                        val typeKey = item.type?.key
                        val videoUrl = item.videoUrl.withHttps() ?: ""
                        val posterImage = item.posterImage.withHttps() ?: ""
                        val altText = item.altText ?: ""
                        // without an explicit setting the video loops when there is no poster image
                        val loop = item.loop ?: item.posterImage.isNullOrEmpty()
                        // The aspect ratio is looked up by its key string.
                        val aspectRatio = AspectRatio.aspectRatioForKey(item.aspectRatio)
                        val height = item.height
                        val width = item.width
                        val layoutData =
                            VideoInLineLayoutData(
                                typeKey,
                                videoUrl,
                                posterImage,
                                altText,
                                loop,
                                aspectRatio,
                                height,
                                width,
                                contentCardER = ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Caption text is read from children as a JSON string; color and text
                    // alignment are passed raw, unlike annotations, which resolve them to
                    // resources.
                    CmsContentType.CAPTION -> {
                        val typeKey = item.type?.key
                        val text = transformToString(item.children)
                        val color = item.color
                        val textAlign = item.textAlign
                        val variant = item.variant
                        val layoutData =
                            CaptionLayoutData(
                                typeKey,
                                text,
                                color,
                                textAlign,
                                variant,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Media carousel: the second layout argument is always true, and the arrow
                    // style is looked up by its variant name.
                    CmsContentType.MEDIA_CAROUSEL -> {
                        val typeKey = item.type?.key
                        val arrowVariant = ArrowVariant.fromVariantName(item.arrowVariant)
                        val autoplay = item.autoplay
                        val ecRenewal = item.ecRenewal
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        val children = toCardList(item.children)
                        val layoutData =
                            MediaCarouselLayoutData(
                                typeKey,
                                true,
                                arrowVariant,
                                autoplay,
                                ecRenewal,
                                gaCategory,
                                gaLabel,
                                children,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Annotation passes the type enum itself rather than its key and resolves
                    // color, alignment and text size from their raw values.
                    CmsContentType.ANNOTATION -> {
                        val type = item.type
                        val text = transformToString(item.children)
                        val colorRes = TextColorType.getColorResByType(item.color)
                        val textAlignment = TextAlignment.fromTextAlign(item.textAlign)
                        val size = TextSizeVariant.fromVariant(item.variant)
                        val layoutData =
                            AnnotationLayoutData(
                                type,
                                text,
                                colorRes,
                                textAlignment,
                                size,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Text and body entries share one mapping: color resolves through TextColor
                    // and alignment through HorizontalAlignment from textAlign.
                    CmsContentType.TEXT,
                    CmsContentType.BODY -> {
                        val type = item.type
                        val text = transformToString(item.children)
                        val colorRes = TextColor.colorResFor(item.color)
                        val textAlignment = HorizontalAlignment.fromAlignment(item.textAlign)
                        val layoutData =
                            TextLayoutData(
                                type,
                                text,
                                colorRes,
                                textAlignment,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    // Accordion keeps label and expanded as given; its children are converted
                    // without a parent, so they do not inherit this accordion's card spacing.
                    CmsContentType.ACCORDION -> {
                        val type = item.type
                        val label = item.label
                        val expanded = item.expanded
                        val gaCategory = item.gaCategory
                        val gaLabel = item.gaLabel
                        val children = toCardList(item.children)
                        val layoutData =
                            AccordionLayoutData(
                                type,
                                label,
                                expanded,
                                children,
                                gaCategory,
                                gaLabel,
                                ContentCardER(
                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)
                                )
                            )
                        items.add(CmsERItem(layoutData, emptyList<Nothing>()))
                    }
                    else -> {}
                }
            }
        }
        // The result is never null, only empty when the input is null, empty or holds no handled
        // types.
        return items
    }

}
