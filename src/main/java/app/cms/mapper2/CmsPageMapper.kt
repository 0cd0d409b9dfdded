/*
 * Maps CMS page results, parsed from JSON into entity objects, into the app's layout and business
 * models. `convert` looks at the first body block's type and either builds a list-page model from
 * its top, lineup and contents areas or a four-entry gender map. Each area goes through
 * `mapContents`, which turns every known content type into a layout object wrapped in a
 * `CmsERItem`. Nested JSON children are decoded with Gson and fed back into `mapContents`, so the
 * same switch handles every nesting level. Links are made absolute through `resolveUrl`, which
 * reads the lazily computed host, region and locale prefix.
 */
package app.cms.mapper2

import app.binding2.isNotNullOrEmpty
import app.binding2.withHttps
import com.quamenix.data.navigation.entity.CmsContentEr
import com.quamenix.data.navigation.entity.CmsContentType
import com.quamenix.data.navigation.entity.CmsResultEr
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import app.environment.Environment
import app.cache.MappingResponse
import java.lang.reflect.Type
import layout.AnnotationLayoutData
import app.cms.layout.BaseModel
import app.cms.layout.ButtonLayoutData
import app.cms.layout.ButtonModalGroupData
import app.cms.layout.ButtonWithModalLayoutData
import app.cms.layout.CaptionLayoutData
import app.cms.layout.CategoryLabel
import app.cms.layout.CategoryLayoutData
import app.cms.layout.CategoryPathChildren
import app.cms.layout.ClassListCategoryLayoutData
import app.cms.layout.CmsERBusinessModelMap
import app.cms.layout.CmsERItem
import app.cms.layout.CmsERNavigationBusinessModel
import app.cms.layout.CmsERPlpBusinessModel
import app.cms.layout.ColorKey
import app.cms.layout.ColorKey2
import app.cms.layout.ColorName
import app.cms.layout.ColorScheme
import app.cms.layout.ContentAccordionItem
import app.cms.layout.ContentCardER
import app.cms.layout.ContentFooterItem
import app.cms.layout.ContentNavigationEvent
import app.cms.layout.ContentVariantSpacing
import app.cms.layout.DualPriceAlignment
import app.cms.layout.EmptyDestination
import app.cms.layout.EmptyLayoutData
import app.cms.layout.instance
import layout.EmptyModel
import app.cms.layout.HeadingStyle
import app.cms.layout.ImagePlusTextCollectionLayoutData as ImagePlusTextCollectionData
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.LayoutData
import app.cms.layout.LinkTextLayoutData
import app.cms.layout.LogoImageData
import app.cms.layout.MediaBannerLayoutData
import app.cms.layout.MediaCarouselLayoutData
import app.cms.layout.MediaData
import app.cms.layout.MediaEnhancementCardLayoutData
import app.cms.layout.MediaEnhancementCornerLayoutData
import app.cms.layout.MediaEnhancementLayoutData
import layout.MediaWithProductsLayoutData
import layout.ModelNameColor
import app.cms.layout.ProductCollectionLayoutData
import app.cms.layout.ProductIds2
import app.cms.layout.PropertyHolder
import app.cms.layout.SingleCardLayoutData
import app.cms.layout.SpacingLayoutData
import app.cms.layout.SpacingVariant
import app.cms.layout.SubCategoryLayoutData
import app.cms.layout.TabChildrenLayoutData
import app.cms.layout.TabLayoutData
import app.cms.layout.TextLayoutData
import app.cms.layout.VideoInLineLayoutData
import app.logging.Logger
import app.data.mapping.AspectRatio
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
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
 * Converter from `CmsResultEr` to `BaseModel`. It keeps no mutable state; the only shared values
 * are the lazy properties below, each computed at most once per instance on first read.
 */
class CmsPageMapper(
    val endpoint: Environment,
    val apiParameter: RegionConfig
) : Converter<BaseModel, CmsResultEr> {
    val scheme by lazy {
        endpoint.initialize()
        "https://"
    }
    /**
     * Host, region and locale are read on first use and then reused by every `urlPrefix` call, so
     * later changes to `endpoint` or `apiParameter` do not reach this instance.
     */
    val brand by lazy { endpoint.getSecureHost() }
    val market by lazy { endpoint.region }
    val locale by lazy { apiParameter.locale }

    /**
     * Only the first body entry's type picks the model. A null or empty body, or any other type,
     * falls through to `EmptyModel.instance`.
     */
    override fun convert(entity: CmsResultEr): BaseModel {
        return when (entity.body?.firstOrNull()?.type) {
            CmsContentType.PLP_TEMPLATE -> {
                // A list page takes its category id and areas from the first body entry only. The
                // category path comes from the result itself, and a null path gives an empty list.
                entity.body?.firstOrNull()?.let { body ->
                    CmsERPlpBusinessModel(
                            body.categoryId,
                            body.gaCategory,
                            mapContents(body.topArea),
                            mapContents(body.lineupArea),
                            mapContents(body.contentsArea),
                            categoryPathList = mutableListOf<CategoryPathChildren>()
                                    .apply {
                                        // Each path entry is copied field by field into
                                        // `CategoryPathChildren`, keeping the path's order.
                                        entity.categoryPath?.forEach {
                                            add(CategoryPathChildren(it.id, it.name, it.locale))
                                        }
                                    }
                    )
                } ?: EmptyModel.instance
            }
            // The gender collection builds one map per body entry but keeps only the first. A null
            // body gives an empty `HashMap`.
            CmsContentType.CMS_GENDER_COLLECTION -> {
                CmsERBusinessModelMap(items = entity.body?.map { body ->
                    HashMap<Int, CmsERNavigationBusinessModel>().apply {
                        // Fixed keys: 0 is women, 1 men, 2 kids and 3 baby. Callers looking up a
                        // section depend on this numbering.
                        put(0, CmsERNavigationBusinessModel(mapContents(body.women)))
                        put(1, CmsERNavigationBusinessModel(mapContents(body.men)))
                        put(2, CmsERNavigationBusinessModel(mapContents(body.kids)))
                        put(3, CmsERNavigationBusinessModel(mapContents(body.baby)))
                    }
                }?.firstOrNull() ?: HashMap())
            }
            else -> EmptyModel.instance
        }
    }

    /**
     * Each result is converted on its own, so the output has the same size and order as the input.
     */
    override fun convertAll(entities: List<CmsResultEr>): List<BaseModel> = entities.map { convert(it) }

    /**
     * A paged call on a single result gives a one-element list holding the result of `convert`.
     */
    fun convertPaged(entity: CmsResultEr): List<BaseModel> = listOf(
            convert(entity))

    /**
     * A [MappingResponse] carries no CMS page, so only [convertPaged] with a [CmsResultEr] maps pages.
     */
    override fun convertPaged(response: MappingResponse?): List<BaseModel> =
        throw UnsupportedOperationException("undefined")

    /**
     * Same as `toNavigationItems` with mapping turned on. It returns null for a null or empty list
     * and otherwise returns only the layout data, without destinations.
     */
    fun toLayoutItems(entities: List<CmsContentEr>?): ArrayList<LayoutData>? {
        return toNavigationItems(entities, true)
    }

    /**
     * Walks the entities in order and appends one `CmsERItem` per recognised type. Unknown or null
     * types are skipped silently, and a contents card adds all of its own children in its place.
     * `parent` is the enclosing contents card, or null at top level. Its variant and alignment
     * become the `ContentCardER` spacing attached to every item built here. `shouldMap` is only
     * forwarded to carousels and to nested contents cards.
     */
    fun mapContents(entities: List<CmsContentEr>?, parent: CmsContentEr? = null,
        shouldMap: Boolean = true): ArrayList<CmsERItem> {
        return ArrayList<CmsERItem>().apply {
            // A null list gives an empty result, never null.
            entities?.forEach {
                when (it.type) {
                    // The link text's href is already `orEmpty()`, so `buildLink` always receives
                    // a non-null href here and always returns a navigation event. An empty href
                    // resolves to the URL "".
                    CmsContentType.LINK_TEXT -> {
                        buildLinkText(it, parent).run {
                            // `this@apply` is needed because inside `run` the receiver is the link
                            // data. The item gets both the layout data and its navigation event.
                            this@apply.add(CmsERItem(this, buildLink(this.href, this.title, this.gaCategory, this.gaLabel)))
                        }
                    }
                    // Caption text comes from decoding `children` as a JSON string. If the
                    // children are not a plain string the text is null, because `parseString` logs
                    // the error and returns null.
                    CmsContentType.CAPTION -> {
                        this@apply.add(CmsERItem(CaptionLayoutData(
                                it.type?.key, parseString(it.children), it.color,
                                it.textAlign, it.variant,
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment))
                        )))
                    }
                    // Carousel slides are the decoded children mapped as layout items. A null,
                    // unreadable or empty children array gives null slides.
                    CmsContentType.MEDIA_CAROUSEL -> {
                        this@apply.add(CmsERItem(MediaCarouselLayoutData(
                                it.type?.key,
                                shouldMap,
                                ArrowVariant.fromVariantName(it.arrowVariant),
                                it.autoplay,
                                it.ecRenewal,
                                it.gaCategory,
                                it.gaLabel,
                                parseContentItems(it.children),
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                        )))
                    }
                    // When `loop` is missing, the video loops only if there is no poster image.
                    // For example, a null `loop` with a poster URL gives false, and a null `loop`
                    // with no poster gives true.
                    CmsContentType.VIDEO_IN_LINE -> {
                        this@apply.add(CmsERItem(VideoInLineLayoutData(
                                it.type?.key,
                                it.videoUrl.withHttps().orEmpty(),
                                it.posterImage.withHttps().orEmpty(),
                                it.altText.orEmpty(),
                                it.loop ?: it.posterImage.isNullOrEmpty(),
                                AspectRatio.aspectRatioForKey(it.aspectRatio),
                                it.height,
                                it.width,
                                contentCardER = ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                        )))
                    }
                    // The product id lists are passed as they are, each possibly null. The same
                    // parent spacing is attached both to the id holder and to the collection
                    // itself.
                    CmsContentType.PRODUCT_COLLECTION -> {
                        with(it) {
                            ProductCollectionLayoutData(
                                    type?.key,
                                    gaCategory,
                                    ProductIds2(
                                            productIds?.default,
                                            productIds?.deprioritized,
                                            productIds?.prioritized,
                                            contentCardER = ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                                    ),
                                    variant,
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                            )
                        }.run {
                            this@apply.add(CmsERItem(this))
                        }
                    }
                    // The `this@CmsPageMapper` qualifiers send these calls to the mapper and not
                    // to the `with` receiver. Media is mapped with `shouldMap` false, while the
                    // button container and modal contents use `toLayoutItems`, which maps with
                    // true.
                    CmsContentType.MEDIA_WITH_PRODUCTS -> {
                        with(it) {
                            MediaWithProductsLayoutData(
                                    type?.key,
                                    this@CmsPageMapper.toLayoutItems(buttonContainer),
                                    buttonText,
                                    gaCategory,
                                    gaLabel,
                                    this@CmsPageMapper.toNavigationItems(media, false),
                                    this@CmsPageMapper.toLayoutItems(modalContents),
                                    modalTitle,
                                    subCategoryId,
                                    title,
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                            )
                        }.run {
                            this@apply.add(CmsERItem(this))
                        }
                    }
                    // Each corner takes the first mapped item of its list, or
                    // `EmptyLayoutData.instance`. Right-hand corners are flagged true and
                    // left-hand ones false. The centre is the first decoded child, or the empty
                    // instance when none can be decoded.
                    CmsContentType.MEDIA_ENHANCEMENTS -> {
                        with(it) {
                            MediaEnhancementLayoutData(
                                    type?.key,
                                    bottomLeftContent.buildBottomContent(false),
                                    bottomRightContent.buildBottomContent(true),
                                    parseContentItems(children)?.firstOrNull() ?: EmptyLayoutData.instance,
                                    gaCategory,
                                    gaLabel,
                                    topLeftContent.buildBottomContent(false),
                                    topRightContent.buildBottomContent(true),
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                            )
                        }.run {
                            this@apply.add(CmsERItem(this))
                        }
                    }
                    // The collection keeps the decoded children list, which may be null, together
                    // with the entity's own variant and loop flags.
                    CmsContentType.IMAGE_PLUS_TEXT_COLLECTION -> {
                        with(it) {
                            ImagePlusTextCollectionData(
                                    parseContentItems(children),
                                    variant,
                                    loop,
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                            )
                        }.run {
                            this@apply.add(CmsERItem(this))
                        }
                    }
                    // Each direct child of the class list becomes one `CategoryLayoutData`.
                    // Children that can't be decoded give an empty category list.
                    CmsContentType.CLASS_LIST -> this@apply.add(CmsERItem(ClassListCategoryLayoutData(
                            parseContentList(it.children)?.map { firstClassListParentChild ->
                                // Sub categories sit two levels below each class list entry.
                                val subCategories = parseContentList(firstClassListParentChild.children)?.firstOrNull()
                                        ?.let { firstLinkPlpParent ->
                                            parseContentList(firstLinkPlpParent.children)?.map { firstLinkPlpParentChild ->
                                                val linkContents = parseContentList(firstLinkPlpParentChild.children)
                                                // A leaf whose children can't be decoded still takes
                                                // up a slot, as an empty `SubCategoryLayoutData`. A
                                                // leaf with an empty children list gets null title,
                                                // description and type, and media from a null
                                                // entity.
                                                if (linkContents != null) {
                                                    // The subcategory's text and media come from the
                                                    // leaf's first child, while the analytics values and
                                                    // URL come from the leaf itself.
                                                    val linkContent = linkContents.firstOrNull()
                                                    SubCategoryLayoutData(
                                                            gaCategory = firstLinkPlpParentChild.gaCategory,
                                                            gaLabel = firstLinkPlpParentChild.gaLabel,
                                                            title = linkContent?.title,
                                                            description = linkContent?.description,
                                                            media = buildMedia(
                                                                    linkContent?.media?.firstOrNull(),
                                                                    parent),
                                                            type = linkContent?.type?.key,
                                                            url = resolveUrl(firstLinkPlpParentChild.url),
                                                            contentCardER = ContentCardER(
                                                                    ContentVariantSpacing.fromVariantType(parent?.variant),
                                                                    HorizontalAlignment.fromAlignment(parent?.alignment)))
                                                } else {
                                                    // Subcategories are computed for every entry, but
                                                    // only the class item branch below uses them.
                                                    SubCategoryLayoutData()
                                                }
                                            }
                                        }
                                // The entry type picks where the card's content comes from. A link
                                // reads its decoded children, a class item reads its `content`
                                // list, and any other type gives a default `CategoryLayoutData`.
                                when (firstClassListParentChild.type) {
                                    // A link entry has a resolved URL and never subcategories.
                                    // Missing text fields become empty strings.
                                    CmsContentType.LINK -> {
                                        val linkContent = parseContentList(firstClassListParentChild.children)?.firstOrNull()
                                        CategoryLayoutData(
                                                gaCategory = firstClassListParentChild.gaCategory,
                                                gaLabel = firstClassListParentChild.gaLabel,
                                                title = linkContent?.title ?: "",
                                                description = linkContent?.description ?: "",
                                                caption = "",
                                                media = buildMedia(linkContent?.media?.firstOrNull(), parent),
                                                subCategory = null,
                                                type = firstClassListParentChild.type?.key,
                                                url = resolveUrl(firstClassListParentChild.url),
                                                contentCardER = ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                                        HorizontalAlignment.fromAlignment(parent?.alignment)))
                                    }
                                    // A class item has no URL of its own, so its `url` is "". It
                                    // carries the subcategories built above.
                                    CmsContentType.CLASS_ITEM -> {
                                        val classItemContent = firstClassListParentChild.content?.firstOrNull()
                                        CategoryLayoutData(
                                                gaCategory = firstClassListParentChild.gaCategory,
                                                gaLabel = firstClassListParentChild.gaLabel,
                                                title = classItemContent?.title ?: "",
                                                description = classItemContent?.description ?: "",
                                                caption = classItemContent?.caption ?: "",
                                                media = buildMedia(classItemContent?.media?.firstOrNull(), parent),
                                                subCategory = subCategories,
                                                type = firstClassListParentChild.type?.key,
                                                url = "",
                                                contentCardER = ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                                        HorizontalAlignment.fromAlignment(parent?.alignment)))
                                    }
                                    else -> CategoryLayoutData()
                                }
                            } ?: emptyList(),
                            it.type?.key,
                            contentCardER = ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment))
                    )))
                    // A class item of a list page's content area lists its category's products;
                    // a missing or non-numeric categoryId leaves the id null.
                    CmsContentType.CLASS_ITEM -> this@apply.add(CmsERItem(CategoryLayoutData(it.gaCategory, it.gaLabel,
                            it.title, categoryId = it.categoryId?.toIntOrNull(), type = it.type?.key)))
                    // A link wraps its decoded children. When the first child is not
                    // image-plus-text data, an empty placeholder is used as the lead item, but the
                    // full `items` list, possibly null, is still passed along.
                    CmsContentType.LINK -> {
                        with(it) {
                            val items = parseContentItems(children)
                            ImagePlusTextLayoutGroup(
                                    gaCategory,
                                    gaLabel,
                                    resolveUrl(url),
                                    (items?.firstOrNull() as? ImagePlusTextLayoutData)
                                            ?: ImagePlusTextLayoutData("", "", ""),
                                    items,
                                    subCategoryId,
                                    buildUrlLink(this),
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                            HorizontalAlignment.fromAlignment(parent?.alignment))
                            )
                        }.run {
                            this@apply.add(CmsERItem(this))
                        }
                    }
                    // An image becomes a footer item. A missing source or alt text becomes an
                    // empty string.
                    CmsContentType.IMAGE -> {
                        with(it) {
                            ContentFooterItem(type?.key, src.withHttps().orEmpty(), alt.orEmpty(), height, width,
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment)))
                        }.run {
                            this@apply.add(CmsERItem(this))
                        }
                    }
                    // The media list is used twice: its first entry as plain `MediaData`, and as
                    // the first mapped layout item of the whole list.
                    CmsContentType.IMAGE_PLUS_TEXT -> with(it) {
                        this@apply.add(CmsERItem(ImagePlusTextLayoutData(
                                title.orEmpty(),
                                description,
                                caption,
                                buildMedia(media?.firstOrNull(), parent),
                                type?.key,
                                mediaChildrenLayoutData = toLayoutItems(media)?.firstOrNull(),
                                variant = variant,
                                link = parseContentList(linkText)?.firstOrNull()?.let {
                                    // This `it` is the first decoded link text entry, which
                                    // shadows the outer content item.
                                    buildLinkText(it, parent)
                                },
                                contentCardER = ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                        )))
                    }
                    // The modal contents go through `toLayoutItems`, so an empty list gives null
                    // rather than an empty modal list.
                    CmsContentType.BUTTON_WITH_MODAL -> with(it) {
                        this@apply.add(CmsERItem(ButtonWithModalLayoutData(
                                type?.key,
                                buttonLabel,
                                modalTitle,
                                toLayoutItems(modalContents),
                                gaCategory,
                                gaLabel,
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment))
                        )))
                    }
                    // When `swipeable` is missing the group is swipeable.
                    CmsContentType.BUTTON_WITH_MODAL_GROUP -> with(it) {
                        ButtonModalGroupData(
                                type?.key,
                                swipeable ?: true,
                                parseContentItems(children),
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                        )
                    }.run {
                        this@apply.add(CmsERItem(this))
                    }
                    // The button variant is worked out from the disabled flag, the variant name
                    // and the size flag together. The tap destination comes from `href`, not
                    // `url`.
                    CmsContentType.BUTTON -> with(it) {
                        ButtonLayoutData(
                                type?.key,
                                parseString(children),
                                disabled,
                                ecRenewal,
                                gaCategory,
                                gaLabel,
                                href,
                                isSmall,
                                target,
                                ButtonVariant.fromAttributes(disabled, variant?.name, isSmall),
                                ButtonSize.fromIsSmall(isSmall), buildHrefLink(it),
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))
                        )
                    }.run {
                        // The label is the decoded `children` string, which is null when it can't
                        // be read as a string.
                        this@apply.add(CmsERItem(this))
                    }
                    // A tab keeps its raw `url` and also a destination built from the resolved
                    // URL. The raw value has no brand, market or locale prefix added.
                    CmsContentType.TAB -> {
                        this@apply.add(CmsERItem(with(it) {
                            TabChildrenLayoutData(
                                    type?.key, gaCategory, gaLabel, label, target, url,
                                    buildUrlLink(it),
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                            HorizontalAlignment.fromAlignment(parent?.alignment))
                            )
                        }))
                    }
                    // Tab children are decoded and mapped recursively. `defaultIndex` is passed
                    // unchecked against the number of children.
                    CmsContentType.TABS_ER -> {
                        with(it) {
                            TabLayoutData(
                                    type?.key,
                                    parseContentItems(children),
                                    defaultIndex,
                                    variant,
                                    ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                            HorizontalAlignment.fromAlignment(parent?.alignment))
                            )
                        }.run {
                            this@apply.add(CmsERItem(this))
                        }
                    }
                    CmsContentType.MEDIA_BANNER -> with(it) {
                        this@apply.add(CmsERItem(MediaBannerLayoutData(
                                type?.key,
                                parseContentItems(children),
                                copyrightText,
                                when (copyrightTextColor) {
                                    // Any value other than the white colour name, including null,
                                    // gives the black resource.
                                    ColorName.WHITE.color -> ColorName.WHITE.colorRes
                                    else -> ColorName.BLACK.colorRes
                                },
                                description,
                                modelName,
                                when (modelNameColor) {
                                    ModelNameColor.WHITE.color -> ModelNameColor.WHITE.colorRes
                                    else -> ModelNameColor.BLACK.colorRes
                                },
                                priceLabel,
                                ColorKey2.colorResForKey(priceTextColor),
                                when (textColor) {
                                    // The default is reversed here: anything but black, null
                                    // included, gives white text.
                                    ColorScheme.BLACK.color -> ColorScheme.BLACK.colorRes
                                    else -> ColorScheme.WHITE.colorRes
                                },
                                priceText,
                                title,
                                variant,
                                logoImage?.map { logoImage ->
                                    LogoImageData(
                                            logoImage.src.withHttps().orEmpty(),
                                            logoImage.alt
                                    )
                                } as ArrayList<LogoImageData>?,
                                when (dualPriceOriginalTextColor) {
                                    // Any value other than the black key gives the white resource.
                                    ColorKey.BLACK.key -> ColorKey.BLACK.colorRes
                                    else -> ColorKey.WHITE.colorRes
                                },
                                when (dualPriceOriginalAlignment) {
                                    // Only an exact match with the right alignment value gives
                                    // RIGHT. Null or unknown values fall back to LEFT.
                                    DualPriceAlignment.LEFT.dualPriceOriginalAlignment -> DualPriceAlignment.LEFT
                                    DualPriceAlignment.RIGHT.dualPriceOriginalAlignment -> DualPriceAlignment.RIGHT
                                    else -> DualPriceAlignment.LEFT
                                },
                                dualPriceOriginal,
                                productName.orEmpty(),
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment))
                        )))
                    }
                    // The card itself adds no item. Its children are mapped with the card as their
                    // parent, so they take its spacing, and they are added flat in its place.
                    CmsContentType.CONTENTS_CARD -> {
                        this@apply.addAll(mapContents(it.content, it, shouldMap))
                    }
                    // The heading's destination is built from `url` twice, once inside the card
                    // data and once for the wrapping item. Both are built from the same fields.
                    CmsContentType.HEADING -> with(it) {
                        MediaEnhancementCardLayoutData(title, parseString(linkText), resolveUrl(url), HeadingStyle.fromHtmlTag(htmlTag), DisplayTextStyle.fromName(displayType),
                        parseContentItems(customContent), ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant), HorizontalAlignment.fromAlignment(parent?.alignment)), buildUrlLink(this))
                    }.also { cardData ->
                        this@apply.add(CmsERItem(cardData,
                                buildUrlLink(it)))
                    }
                    // Unlike most branches, this passes the raw content type and not its key.
                    // Colour, alignment and size are each resolved from the entity's own fields.
                    CmsContentType.ANNOTATION -> this@apply.add(CmsERItem(AnnotationLayoutData(
                            it.type,
                            parseString(it.children),
                            TextColor.colorResFor(it.color),
                            TextAlignment.fromTextAlign(it.textAlign),
                            TextSizeVariant.fromVariant(it.variant),
                            ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)))))
                    // Body and text share one layout. Text alignment comes from the entity's own
                    // `textAlign`, while spacing comes from the parent.
                    CmsContentType.BODY,
                    CmsContentType.TEXT -> this@apply.add(CmsERItem(TextLayoutData(
                            it.type,
                            parseString(it.children),
                            TextColorType.getColorResByType(it.color),
                            HorizontalAlignment.fromAlignment(it.textAlign),
                            ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                    HorizontalAlignment.fromAlignment(parent?.alignment)))))
                    // A spacer carries only its size variant and an empty destination. It takes no
                    // parent spacing.
                    CmsContentType.SPACER -> {
                        this@apply.add(CmsERItem(SpacingLayoutData(
                                SpacingVariant.fromVariant(it.variant)),
                                EmptyDestination()))
                    }
                    // Accordion sections are the decoded and mapped children. A missing,
                    // unreadable or empty array gives null sections.
                    CmsContentType.ACCORDION -> {
                        this@apply.add(CmsERItem(ContentAccordionItem(
                                it.type,
                                it.label,
                                it.expanded,
                                parseContentItems(it.children),
                                it.gaCategory,
                                it.gaLabel,
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment))))
                        )
                    }
                    // Only the inner margin key gives the inner style. Null or unknown margins
                    // fall back to full width.
                    CmsContentType.HORIZONTAL_RULER -> {
                        this@apply.add(CmsERItem(SingleCardLayoutData(
                                contentCard = when (it.margin) {
                                    SpacerType.FULL.key -> SpacerType.FULL
                                    SpacerType.Inner.key -> SpacerType.Inner
                                    else -> SpacerType.FULL
                                },
                                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                                        HorizontalAlignment.fromAlignment(parent?.alignment)),
                        )))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Puts the host, region and locale prefix in front of a path and adds a slash only when the
     * path lacks one. With prefix "P", "sale" becomes "P/sale" and "/sale" also becomes "P/sale".
     * The prefix itself has no scheme.
     */
    fun String.toAbsoluteUrl(): String {
        return buildString {
            if (!this@toAbsoluteUrl.startsWith("/")) {
                append(urlPrefix())
                append("/")
            } else {
                append(urlPrefix())
            }
            append(this@toAbsoluteUrl)
        }
    }

    /**
     * A navigation event is built only when `url` is non-empty, with the URL resolved. Otherwise
     * the item has an empty destination.
     */
    fun buildUrlLink(er: CmsContentEr): PropertyHolder {
        return when (er.url.isNotNullOrEmpty()) {
            true -> {
                ContentNavigationEvent(PropertyHolder.PropertyData(
                        url = resolveUrl(er.url),
                        eventCategory = er.gaCategory,
                        eventLabel = er.gaLabel
                ))
            }
            else -> {
                EmptyDestination()
            }
        }
    }

    /**
     * Decodes a JSON element as a string with a new `Gson` instance on each call. A null element
     * gives null. A value Gson can't read as a string throws `JsonSyntaxException`, which is
     * logged and turned into null.
     */
    fun parseString(value: JsonElement?): String? {
        return try {
            Gson().fromJson(value, String::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.FOREST.error("JsonSyntaxException: " + "transformToString")
            null
        }
    }

    /**
     * Same rule as `buildUrlLink`, but it reads `href`.
     */
    fun buildHrefLink(er: CmsContentEr): PropertyHolder {
        return when (er.href.isNotNullOrEmpty()) {
            true -> {
                ContentNavigationEvent(PropertyHolder.PropertyData(
                        url = resolveUrl(er.href),
                        eventCategory = er.gaCategory,
                        eventLabel = er.gaLabel
                ))
            }
            else -> {
                EmptyDestination()
            }
        }
    }

    /**
     * Gives null for a null element, an unreadable one or an empty array. Otherwise it gives the
     * mapped layout list, which can still be empty if no entry has a known type.
     */
    fun parseContentItems(value: JsonElement?): ArrayList<LayoutData>? {
        return value?.let {
            parseContentList(value)?.let { contentBody ->
                if (contentBody.isNotEmpty()) {
                    toNavigationItems(contentBody, true)
                } else {
                    null
                }
            }
        }
    }

    /**
     * The `TypeToken` subclass keeps the element type `CmsContentEr`, which a plain class literal
     * would lose to erasure. Without it Gson would not build `CmsContentEr` objects.
     */
    fun parseContentList(value: JsonElement?): List<CmsContentEr>? {
        return try {
            val type: Type = object : TypeToken<List<CmsContentEr>>() {}.type
            Gson().fromJson<List<CmsContentEr>>(value,
                    type)
        } catch (e: JsonSyntaxException) {
            Logger.FOREST.error("JsonSyntaxException: " + "transformToList")
            null
        }
    }

    /**
     * Maps the list and keeps only each item's layout data, so destinations stored on `CmsERItem`
     * are dropped. A null or empty input gives null.
     */
    fun toNavigationItems(item: List<CmsContentEr>?, shouldMap: Boolean): ArrayList<LayoutData>? {
        return when {
            (!item.isNullOrEmpty()) -> mapContents(item, shouldMap = shouldMap).mapTo(ArrayList()) { personalization ->
                personalization.layoutData
            }
            else -> null
        }
    }

    // Site-relative paths get the brand/market/locale prefix; the site root maps to the app home page.
    fun resolveUrl(url: String?): String = when {
        // A null or empty URL stays empty, and no prefix is added.
        url.orEmpty().isEmpty() -> ""
        // The site root, the bare prefix and the prefix with a trailing slash all point to the app
        // home page. With prefix "P", "/" becomes "P/app/home".
        url == "/" || url == urlPrefix() || url == urlPrefix() + "/" -> "/app/home".toAbsoluteUrl()
        !(url.orEmpty()).startsWith(scheme) -> url.orEmpty().toAbsoluteUrl()
        else -> url.orEmpty()
    }

    /**
     * Joins host, region and locale with slashes, reading the lazy properties. Each call builds a
     * new string from the cached values.
     */
    fun urlPrefix(): String = StringBuilder().run {
        append(brand).append("/").append(market).append("/").append(locale)
    }.toString()

    /**
     * A missing media entity gives a default `MediaData`. Otherwise its URLs go through
     * `withHttps()`, and missing URLs become empty strings.
     */
    fun buildMedia(er: CmsContentEr?, parent: CmsContentEr?) = when (er) {
        null -> MediaData()
        else -> MediaData(er.alt, er.height, er.src.withHttps().orEmpty(), er.type?.key,
                er.width, er.videoUrl.withHttps().orEmpty(),
                er.posterImage.withHttps().orEmpty(), er.altText, er.aspectRatio,
                er.loop, er.progressBar, er.variant,
                ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                        HorizontalAlignment.fromAlignment(parent?.alignment)))
    }

    /**
     * Only a null href gives an empty destination. An empty href still gives a navigation event,
     * whose URL resolves to "". A missing title becomes an empty header title.
     */
    fun buildLink(href: String?, title: String?, gaCategory: String?,
        gaLabel: String?): PropertyHolder {
        return when (href) {
            null -> EmptyDestination()
            else -> ContentNavigationEvent(PropertyHolder.PropertyData(
                    url = resolveUrl(href), headerTitle = title ?: "", eventCategory = gaCategory,
                    eventLabel = gaLabel))
        }
    }

    /**
     * Title and `children` are both the decoded children string, and only the title falls back to
     * empty. The tap destination comes from `href`.
     */
    fun buildLinkText(it: CmsContentEr, parent: CmsContentEr?) =
        LinkTextLayoutData(
                title = parseString(it.children).orEmpty(),
                icon = if (it.icon == "store") {
                    // Only the exact icon name "store" gives the store label. Any other value,
                    // null included, gives `NIL`.
                    CategoryLabel.STORE
                } else {
                    CategoryLabel.NIL
                },
                iconPosition = it.iconPosition,
                type = it.type?.key,
                href = it.href.orEmpty(),
                target = it.target,
                children = parseString(it.children),
                destination = buildHrefLink(it),
                contentCardER = ContentCardER(ContentVariantSpacing.fromVariantType(parent?.variant),
                        HorizontalAlignment.fromAlignment(parent?.alignment))
        )

    /**
     * Called on a corner's content list. It maps the list with mapping on and keeps only the first
     * layout item, or the empty instance when the list is null, empty or has no known types. The
     * `shouldMap` argument is stored on the corner data and does not change how the list is
     * mapped.
     */
    fun List<CmsContentEr>?.buildBottomContent(shouldMap: Boolean) =
            MediaEnhancementCornerLayoutData(toNavigationItems(this, true)?.firstOrNull()
                    ?: EmptyLayoutData.instance, shouldMap)
}
