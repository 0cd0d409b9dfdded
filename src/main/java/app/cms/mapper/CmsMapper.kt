/*
 * Turns a CMS page response into a map from page index to HomeBusinessModel, each holding a flat
 * list of HomeItem values for the home screen. The convert call walks every page entry and picks
 * onTransformTop for the entry whose categoryPath is empty and onTransform for every other entry.
 * Both hand card contents to parseContentChildren, which chooses a builder by each node's _type
 * and calls itself again for nested visibility and contents nodes. Links go through createLink and
 * resolveLink, which build absolute URLs from the lazily read host, market and locale. The mutable
 * itemCounter is shared by all builders: it is reset once per page in the multi-page branch and
 * raised by one for each item, so positions follow creation order.
 */
package app.cms.mapper

import app.binding2.isNotNullOrEmpty
import app.binding2.withHttps
import app.catalogue.item.AccordionData
import app.catalogue.item.AccordionListItemData
import app.catalogue.item.AppDestination
import app.catalogue.item.AutoPlay
import app.catalogue.item.BaseProperty
import app.catalogue.item.CategoryDestination
import app.catalogue.item.CmsBannerCollectionData
import app.catalogue.item.CmsBannerData
import app.catalogue.item.ColorOption
import app.catalogue.item.ColumnLayout
import app.catalogue.item.DisplayType
import app.catalogue.item.DualPriceAlignment
import app.catalogue.item.EmptyDataItem
import app.catalogue.item.EmptyDestination
import app.catalogue.item.HeadingStyle
import app.catalogue.item.HomeBusinessModel
import app.catalogue.item.HomeBusinessModelMap
import app.catalogue.item.HomeItem
import app.catalogue.item.ImageWithOverLayTextData
import app.catalogue.item.ImageWithOverLayTextItemData
import app.catalogue.item.LinkButtonData
import app.catalogue.item.LinkTextData
import app.catalogue.item.LogoImageData
import app.catalogue.item.MarginStyle
import app.catalogue.item.MediaBannerData
import app.catalogue.item.MediaBannerFloatingTicker
import app.catalogue.item.MediaBannerHorizontalListData
import app.catalogue.item.MediaBannerLinkTextData
import app.catalogue.item.MediaBannerListData
import app.catalogue.item.MediaCarouselData
import app.catalogue.item.NewCategoryData
import app.catalogue.item.NewImagePlusTextData
import app.catalogue.item.NewRecommendationData
import app.catalogue.item.NewVideoPlusTextData
import app.catalogue.item.PersonalizedStoreData
import app.catalogue.item.PlaceholderData
import app.catalogue.item.PriceColor
import app.catalogue.item.ProductCollectionData
import app.catalogue.item.ProductFlag2
import app.catalogue.item.ProductIdWithPriceGroup
import app.catalogue.item.RankingData
import app.catalogue.item.RecentlyViewedData
import app.catalogue.item.StylingData
import app.catalogue.item.SubTitleData
import app.catalogue.item.TextAlignment
import app.catalogue.item.TextColor
import app.catalogue.item.TextEmphasis
import app.catalogue.item.ThemeColor2
import app.catalogue.item.TitleData
import app.catalogue.item.TransitionButton
import app.catalogue.item.VideoImageData
import app.catalogue.item.WebDestination
import app.cache.MappingResponse
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.environment.Environment
import app.logging.Logger
import app.recommendation.RecommendationPageType
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.cms.entity.CmsInfoContentSpa
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsInfoResultSpaList
import com.quamenix.data.cms.entity.CmsProductId
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Only single-entity conversion is supported; the list and paged variants throw. The instance
 * keeps itemCounter between calls, so positions from one convert call carry into a later one
 * unless the multi-page branch resets it.
 */
@Suppress("LargeClass", "ComplexMethod")
class CmsMapper(
    private val endpoint: Environment,
    private val apiParameter: RegionConfig
) : Converter<HomeBusinessModelMap, CmsInfoResultSpaList> {

    // running position given to each generated item
    private var itemCounter = 0

    /**
     * Delegates to the private extension onTransform, so the entity's own fields
     * (forMessageResult, list) select the mapping mode.
     */
    override fun convert(entity: CmsInfoResultSpaList): HomeBusinessModelMap {
        return entity.onTransform()
    }

    /**
     * Always throws UnsupportedOperationException, so callers must convert entries one at a time
     * through convert.
     */
    override fun convertAll(entities: List<CmsInfoResultSpaList>): List<HomeBusinessModelMap> =
        throw UnsupportedOperationException("The operation is not supported.")

    /**
     * Always throws UnsupportedOperationException, whatever the argument, including null.
     */
    override fun convertPaged(entity: MappingResponse?): List<HomeBusinessModelMap> =
        throw UnsupportedOperationException("The operation is not supported.")

    private val scheme by lazy { endpoint.initialize(); "https://" }
    /**
     * Read once on first use and cached. Later changes in Environment or RegionConfig are not seen
     * by this instance, because baseUrl joins these cached values.
     */
    private val host by lazy { endpoint.getSecureHost() }
    private val market by lazy { endpoint.region }
    private val locale by lazy { apiParameter.locale }

    /**
     * Has two modes. In message mode only the first list entry is mapped, under key -1. Otherwise
     * every entry is mapped under consecutive keys from 0. A null list gives an empty map in both
     * modes.
     */
    private fun CmsInfoResultSpaList.onTransform(): HomeBusinessModelMap {
        val map = HashMap<Int, HomeBusinessModel>()
        // Starts at -1 so that the pre-increment in the loop gives the first entry key 0.
        var position = -1
        when {
            // A null or empty list leaves the map empty here. itemCounter is not reset in this
            // branch.
            forMessageResult -> list?.firstOrNull()?.let { onTransform(it) }?.let { map[-1] = it }
            else -> {
                // the first entry without a category path is the top page
                val findMenu = list?.indexOfFirst { it.categoryPath.isEmpty() }

                // indexOfFirst returns -1 when no entry has an empty categoryPath, and -1 never
                // equals a loop index, so every entry then goes through onTransform. Example:
                // entries A, B, C where only B has an empty path give keys 0, 1 and 2, and key 1
                // is built by onTransformTop.
                list?.forEachIndexed { index, entity ->
                    itemCounter = 0
                    map[++position] = when (index) {
                        findMenu -> onTransformTop(entity)
                        else -> onTransform(entity)
                    }
                }
            }
        }
        return HomeBusinessModelMap(map)
    }

    /**
     * Maps one ordinary page. Only CmsContentsCard body cards produce items; any other card type
     * is logged and skipped. Items from all cards are appended in body order.
     */
    private fun onTransform(entity: CmsInfoResultSpa): HomeBusinessModel {
        val homeItemList = ArrayList<HomeItem>()
        // Counts body cards. It is raised for every card, including skipped non-contents cards,
        // and lowered again only when a contents card yields nothing. Example: cards [contents
        // with items, empty contents, contents with items] get groups 1 and 2, but [other type,
        // contents] puts the contents card in group 2.
        var groupNumber = 0
        entity.body.forEach { card ->
            groupNumber++
            if (card._type == "CmsContentsCard") {
                // The card's type is forwarded as the category number that carousel and
                // linked-image builders attach to their media.
                val items = parseContentChildren(groupNumber, card.type, card.content)
                if (items.isEmpty()) {
                    // Undoing the increment lets the next card that produces items reuse this
                    // group number.
                    groupNumber--
                    return@forEach
                }
                homeItemList.addAll(items)
            } else {
                // Unknown card types produce no item. They are only logged under the cmsMapper
                // tag.
                Logger.tag("cmsMapper")
                Logger.log("transformGender implement: ${card._type}")
            }
        }
        return HomeBusinessModel(homeItemList)
    }

    /**
     * Collapses the whole top page into one HomeItem that wraps a MediaBannerListData. Carousels
     * from vertical-scroll cards become the leading media entries. All other items are collected
     * into homeItemList and appended last as one MediaBannerLinkTextData. Group numbers here are
     * body index + 1 and are not compacted the way onTransform compacts them.
     */
    private fun onTransformTop(entity: CmsInfoResultSpa): HomeBusinessModel {
        val homeItemList = ArrayList<HomeItem>()
        val mediaListData = ArrayList<Any>()
        var mediaBannerFloatingTicker: MediaBannerFloatingTicker? = null
        entity.body.forEachIndexed { groupIndex, card ->
            when (card._type) {
                "CmsCategoryMenu" -> {
                    // Category content is parsed first with no category number, so its items take
                    // lower positions than the link buttons built just after it.
                    val categoryContent =
                        parseContentChildren(groupIndex + 1, null, card.categoryContainer)
                    // Only CmsTransitionButton entries become items. Any other entry maps to null
                    // and is dropped without a log line.
                    val categoryLink = card.linksContainer.orEmpty().mapNotNull {
                        when (it._type) {
                            "CmsTransitionButton" -> HomeItem(
                                property = TransitionButton(it.label),
                                destination = WebDestination(
                                    BaseProperty.Property(
                                        label = it.label,
                                        url = resolveLink(it.url),
                                        analyticsEventCategory = it.gaCategory,
                                        analyticsEventLabel = it.gaLabel
                                    )
                                ),
                                position = ++itemCounter,
                                groupNumber = groupIndex + 1
                            )
                            else -> null
                        }
                    }
                    // Link buttons come before the category content in the output list, even
                    // though their positions are higher.
                    homeItemList += categoryLink + categoryContent
                }
                "CmsContentsCard" ->
                    homeItemList.addAll(
                        parseContentChildren(groupIndex + 1, card.type, card.content)
                    )
                "CmsVerticalScroll" -> {
                    // Each CmsVerticalScroll card overwrites the ticker with its first floating
                    // ticker. The last such card wins, and if that card has no tickers the ticker
                    // becomes null.
                    mediaBannerFloatingTicker = card.floatingTickers?.firstOrNull()?.let {
                        MediaBannerFloatingTicker(
                            enableClose = it.enableClose,
                            message = it.message,
                            linkUrl = it.linkUrl,
                            analyticsEventCategory = it.gaCategory,
                            analyticsEventLabel = it.gaLabel
                        )
                    }
                    // Only CmsMediaCarousel children are kept, built without a category number.
                    // Other child types are logged and dropped by mapNotNull.
                    val async = card.items.orEmpty().mapNotNull {
                        when (it._type) {
                            "CmsMediaCarousel" ->
                                it.createMediaCarousel(categoryNumber = null)
                            else -> {
                                Logger.tag("cmsMapper")
                                Logger.log("parseCmsVerticalScroll implement: ${card._type}")
                                null
                            }
                        }
                    }
                    // Carousels are kept in body order and stay ahead of the link-text block added
                    // after the loop.
                    mediaListData.addAll(async)
                }
                "CmsSpacer" -> {
                    card.spaces
                    // Each spacer becomes one EmptyDestination item with an empty destination
                    // list.
                    homeItemList += HomeItem(
                        property = EmptyDestination(),
                        destination = emptyList<BaseProperty>(),
                        position = ++itemCounter,
                        groupNumber = groupIndex + 1
                    )
                }
                else -> {
                    // Any other top-level card type is logged and contributes nothing.
                    Logger.tag("cmsMapper")
                    Logger.log("transformTop implement: ${card._type}")
                }
            }
        }
        // Always added as the last media entry, even when homeItemList is empty, so the list holds
        // at least this element.
        mediaListData.add(MediaBannerLinkTextData(homeItemList))

        // position and groupNumber both take the same freshly incremented counter value. Example:
        // after 7 items were built, this wrapper gets position 8 and group 8.
        return HomeBusinessModel(
            listOf(
                HomeItem(
                    property = MediaBannerListData(mediaListData, mediaBannerFloatingTicker),
                    destination = emptyList<BaseProperty>(),
                    position = ++itemCounter,
                    groupNumber = itemCounter
                )
            )
        )
    }

    /**
     * Children are parsed only when mobileVisibility is exactly true; null or false gives an empty
     * list. They keep the caller's group and have no category number.
     */
    private fun CmsInfoContentSpa.getMobileContent(groupNumber: Int): List<HomeItem> =
        if (mobileVisibility == true) {
            parseContentChildren(groupNumber, null, children)
        } else
            emptyList()

    /**
     * Central dispatcher. For each child it picks a builder by _type and appends the resulting
     * items in order, recursing for CmsContentVisibility and for nested CmsContentsCard JSON.
     * Every created item takes ++itemCounter as its position. type is used only as the category
     * number for carousels and linked images. A null children list returns an empty list.
     */
    private fun parseContentChildren(
        groupNumber: Int,
        type: String?,
        children: List<CmsInfoContentSpa>?
    ): ArrayList<HomeItem> {
        val homeItemList = ArrayList<HomeItem>()
        children?.forEach { content ->
            when (content._type) {
                "CmsText" -> {
                    // content is a JSON element read as a string. A missing or unreadable value
                    // becomes an empty text, and the item's destination is always EmptyDataItem.
                    homeItemList += HomeItem(
                        property = SubTitleData(
                            text = content.content.parseString().orEmpty(),
                            textType = TextEmphasis.colorResForType(typeKey = content.type)
                        ),
                        destination = EmptyDataItem(),
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsMediaCarousel" -> {
                    // The carousel gets the card type as its category number. It carries its own
                    // per-slide destinations, so the item-level destination is an empty list.
                    homeItemList += HomeItem(
                        property = content.createMediaCarousel(categoryNumber = type),
                        destination = emptyList<BaseProperty>(),
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsHeading" -> {
                    // Missing or unreadable content and subContent both fall back to empty
                    // strings. Colour, heading style and alignment are resolved from the raw CMS
                    // strings by the enum helpers.
                    homeItemList += HomeItem(
                        property =
                        TitleData(
                            text = content.content.parseString() ?: "",
                            subtext = content.subContent.parseString() ?: "",
                            textType = TextEmphasis.colorResForType(
                                typeKey = content.color
                            ),
                            headingTypeStyle =
                            HeadingStyle.styleForTag(tag = content.htmlTag),
                            align = TextAlignment.fromAlignment(
                                alignmentString = content.align
                            ),
                            margins = when {
                                // Only an exact match with WITH_MARGIN's margins value gives a
                                // margin. Null or any other value gives NO_MARGIN.
                                content.margins == MarginStyle.WITH_MARGIN.margins -> MarginStyle.WITH_MARGIN
                                else -> MarginStyle.NO_MARGIN
                            },
                            shoudDisableMultilineSelectable = false
                        ),
                        destination = EmptyDataItem(),
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsTabs" -> {
                    // tabs produce no item
                }
                "CmsContentVisibility" -> {
                    // Visible children stay in this group and are inlined at this point of the
                    // list.
                    homeItemList += content.getMobileContent(groupNumber)
                }
                "CmsLink" -> {
                    // Items from all children of one CmsLink are collected first and then appended
                    // together. Every child shares the link's URL and analytics values.
                    val linkItems = ArrayList<HomeItem>()
                    // Plain links carry no product IDs, so createProductIds yields null for them.
                    val cmsLinkData = CmsLinkData(content.url, content.gaCategory, content.gaLabel, null)
                    content.children?.forEach { child ->
                        when (child._type) {
                            "CmsMediaBanner" -> {
                                // Each media child adds one carousel entry and one copy of the
                                // shared link, so carousel index i and destination index i always
                                // refer to the same slide.
                                val mediaList = ArrayList<MediaBannerData>()
                                val linkDestination = ArrayList<BaseProperty>()
                                child.children?.forEach { media ->
                                    val mediaSection = when (media._type) {
                                        "CmsImage" ->
                                            media.createImageMedia(categoryNumber = null)
                                        "CmsVideoInline" ->
                                            media.createVideoMedia(categoryNumber = null)
                                        else -> VideoImageData("").apply {
                                            Logger.tag("cmsMapper")
                                            Logger.log("toMediaBannerData implement: ${child._type}")
                                        }
                                    }
                                    mediaList.add(child.createProductCard(mediaSection))
                                    linkDestination.add(createLink(cmsLinkData))
                                }
                                linkItems += HomeItem(
                                    property = MediaBannerHorizontalListData(
                                        carousel = mediaList,
                                        destinations = linkDestination
                                    ),
                                    destination = emptyList<BaseProperty>(),
                                    position = ++itemCounter,
                                    groupNumber = groupNumber
                                )
                            }
                            "CmsImage" -> {
                                // A linked single image becomes a one-slide auto-playing carousel
                                // whose item-level destination is the link itself. It uses the
                                // card type as its category number.
                                linkItems += HomeItem(
                                    property = MediaCarouselData(
                                        mediaList = listOf(
                                            child.createImageMedia(categoryNumber = type)
                                        ),
                                        autoPlay = true
                                    ),
                                    destination = createLink(cmsLinkData),
                                    position = ++itemCounter,
                                    groupNumber = groupNumber
                                )
                            }
                            else -> {
                                // Other link children are logged and produce no item.
                                Logger.tag("cmsMapper")
                                Logger.log("parseCmsLink implement: ${child._type}")
                            }
                        }
                    }
                    homeItemList.addAll(linkItems)
                }
                "CmsBannerCollection" -> {
                    // Every image under every banner adds one CmsBannerData and one destination,
                    // so both lists stay index-aligned. A banner with two images adds its link
                    // twice.
                    val linkDestions = ArrayList<BaseProperty>()
                    val card = buildList<CmsBannerData> {
                        content.children?.forEach { banner ->
                            banner.children?.forEach { image ->
                                val url = withHttps(image.smallMediumImageUrl)
                                val resolvedUrl = when {
                                    "/" == banner.url -> resolveUrl("")
                                    banner.url?.startsWith("//") == true -> "https:${banner.url}"
                                    banner.url?.startsWith("/") == true -> resolveUrl(banner.url ?: "")
                                    else -> banner.url
                                }
                                linkDestions += createLink(
                                    CmsLinkData(resolvedUrl, banner.gaCategory, banner.gaLabel, null)
                                )
                                add(
                                    CmsBannerData(
                                        url = url,
                                        ratio = image.smallMediumImageRatio?.let {
                                            // Reads a "WxH" ratio. For example "16x9" gives
                                            // Pair(16, 9). "16x" or "abc" give null because a part
                                            // is missing or not a number. Parts after the second
                                            // are ignored, so "1x2x3" gives Pair(1, 2).
                                            val ratios = it.split("x")
                                            val width = ratios.getOrNull(0)?.toIntOrNull()
                                            val height = ratios.getOrNull(1)?.toIntOrNull()
                                            if ((width != null) && (height != null)) {
                                                Pair(width, height)
                                            } else
                                                null
                                        }
                                    )
                                )
                            }
                        }
                    }

                    // One item for the whole collection, produced even when no banner had images.
                    homeItemList += HomeItem(
                        property = CmsBannerCollectionData(
                            card
                        ),
                        destination = linkDestions,
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsLinkButtonContainer" -> {
                    // Each CmsLinkButton becomes one item. Other child types are logged and
                    // dropped by mapNotNull.
                    homeItemList += content.children.orEmpty().mapNotNull { button ->
                        when (button._type) {
                            "CmsLinkButton" -> {
                                val linkDestination = createLink(
                                    CmsLinkData(button.url, button.gaCategory, button.gaLabel, null)
                                )
                                // createLink returns EmptyDataItem only when the button's raw URL
                                // is null or empty, and such a button is rendered as a placeholder
                                // rather than as a link button.
                                if (linkDestination is EmptyDataItem)
                                    // The placeholder still takes a position number, so numbering
                                    // stays continuous.
                                    HomeItem(
                                        property = PlaceholderData(),
                                        destination = linkDestination,
                                        position = ++itemCounter,
                                        groupNumber = groupNumber
                                    )
                                else
                                    HomeItem(
                                        property = LinkButtonData(
                                            label = button.label ?: "",
                                            disabled = button.disabled ?: true
                                        ),
                                        destination = linkDestination,
                                        position = ++itemCounter,
                                        groupNumber = groupNumber
                                    )
                            }
                            else -> {
                                Logger.tag("cmsMapper")
                                Logger.log("parseCmsLinkButtonContainer implement: ${content._type}")
                                null
                            }
                        }
                    }
                }
                "CmsAccordionGroup" -> {
                    // Three nested levels (accordion, list, list item) are flattened into one list
                    // of AccordionData. Each CmsAccordionList child of an accordion adds its own
                    // AccordionData, and all of them share the accordion's heading and
                    // destination.
                    val accordionGroup = ArrayList<AccordionData>()
                    content.items?.forEach { accordion ->
                        if (accordion._type == "CmsAccordion") {
                            val accordionList = ArrayList<AccordionData>()
                            accordion.children?.forEach { listContent ->
                                if (listContent._type == "CmsAccordionList") {
                                    val listItem = ArrayList<AccordionListItemData>()
                                    listContent.children?.forEach { item ->
                                        if (item._type == "CmsAccordionListItem") {
                                            val title = item.label
                                            // The image is the first element of the item's image
                                            // JSON list. It is null when that JSON is missing,
                                            // empty or unreadable.
                                            val image = withHttps(parseContentList(item.image)?.firstOrNull()?.smallMediumImageUrl)
                                            val property = BaseProperty.Property(
                                                label = item.label,
                                                url = resolveLink(item.url),
                                                analyticsEventCategory = item.gaCategory,
                                                analyticsEventLabel = item.gaLabel
                                            )
                                            listItem += AccordionListItemData(
                                                title = title,
                                                image = image,
                                                destination =
                                                if (isNotNullOrEmpty(item.url)) {
                                                    CategoryDestination(
                                                        categoryName = item.label,
                                                        property = property
                                                    )
                                                } else
                                                    EmptyDataItem(),
                                                link = item.url
                                            )
                                        } else {
                                            Logger.tag("cmsMapper")
                                            Logger.log("parseCmsAccordionList implement: ${item._type}")
                                        }
                                    }
                                    // This is added once per list child, not once per accordion,
                                    // so an accordion with two lists appears twice.
                                    accordionList += AccordionData(
                                        title = accordion.headingText,
                                        list = listItem,
                                        destination = CategoryDestination(
                                            categoryName = accordion.label,
                                            property = BaseProperty.Property(
                                                label = accordion.label,
                                                url = resolveLink(accordion.url),
                                                analyticsEventCategory = accordion.gaCategory,
                                                analyticsEventLabel = accordion.gaLabel
                                            )
                                        )
                                    )
                                } else {
                                    Logger.tag("cmsMapper")
                                    Logger.log("parseCmsAccordion implement: ${listContent._type}")
                                }
                            }
                            accordionGroup.addAll(accordionList)
                        } else {
                            Logger.tag("cmsMapper")
                            Logger.log("parseCmsAccordionGroup implement: ${accordion._type}")
                        }
                    }
                    // One NewCategoryData item for the whole group, produced even when no valid
                    // accordion was found.
                    homeItemList += HomeItem(
                        property = NewCategoryData(
                            categoryData = accordionGroup
                        ),
                        destination = EmptyDataItem(),
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsSpacer" -> {
                    content.spaces
                    // Same placeholder as in onTransformTop: no destination and the next position
                    // number.
                    homeItemList += HomeItem(
                        property = EmptyDestination(),
                        destination = emptyList<BaseProperty>(),
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsContentsCard" -> {
                    // The nested card's content is JSON that is parsed into nodes and recursed
                    // without a category number. If it cannot be parsed, the null list adds
                    // nothing.
                    homeItemList += parseContentChildren(
                        groupNumber,
                        null,
                        parseContentList(json = content.content)
                    )
                }
                "CmsSelectedStore" -> {
                    // Only contentType "withLink" produces a store item. Every other value is
                    // logged and produces nothing.
                    val storeItem = when (content.contentType) {
                        "withLink" ->
                            HomeItem(
                                property = PersonalizedStoreData(
                                    analyticsEventCategory = content.gaCategory ?: ""
                                ),
                                destination = EmptyDataItem(),
                                position = ++itemCounter,
                                groupNumber = groupNumber
                            )
                        else -> {
                            Logger.tag("cmsMapper")
                            Logger.log("parseCmsSelectedStore implement: ${content.contentType}")
                            null
                        }
                    }
                    if (storeItem != null) {
                        homeItemList += storeItem
                    }
                }
                "CmsCertona" -> {
                    val scheme = content.scheme
                    // Built from an empty URL, so only the analytics fields come from the content
                    // node.
                    val destination = createLink(
                        CmsLinkData(
                            url = "",
                            gaCategory = content.gaCategory,
                            gaLabel = content.gaLabel,
                            productIds = null
                        )
                    )
                    // Only these three scheme values produce an item, each with the scheme passed
                    // through as widgetId. Any other value is dropped without logging.
                    val recommendationItem = when (scheme) {
                        "gender1_rr" ->
                            HomeItem(
                                property = RankingData(
                                    pageType = RecommendationPageType.RANKING,
                                    widgetId = scheme
                                ),
                                destination = destination,
                                position = ++itemCounter,
                                groupNumber = groupNumber
                            )
                        "gender4_rr" ->
                            HomeItem(
                                property = NewRecommendationData(
                                    pageType = RecommendationPageType.RECOMMENDATION,
                                    widgetId = scheme
                                ),
                                destination = destination,
                                position = ++itemCounter,
                                groupNumber = groupNumber
                            )
                        "gender3_rr" ->
                            HomeItem(
                                property = RecentlyViewedData(
                                    widgetId = scheme
                                ),
                                destination = destination,
                                position = ++itemCounter,
                                groupNumber = groupNumber
                            )
                        else -> null
                    }
                    if (recommendationItem != null) {
                        homeItemList += recommendationItem
                    }
                }
                "CmsStyling" -> {
                    // Exactly one of the three values is filled, depending on dataType. For
                    // example styleIds ["a", "b"] give "a,b". Any other or null dataType reaches
                    // the elvis operator, and return@forEach skips this child only, not the rest
                    // of the loop.
                    val (styleIds, productIdsAndColors, hashTag) = when (content.dataType) {
                        CmsDataType.STYLE_IDS -> {
                            Triple(content.styleIds?.joinToString(","), null, null)
                        }
                        CmsDataType.PRODUCT_IDS_PLUS_COLOR -> {
                            Triple(null, content.productIdsAndColors, null)
                        }
                        CmsDataType.HASH_TAG -> {
                            Triple(null, null, content.hashTag)
                        }
                        else -> null
                    } ?: return@forEach
                    // styles starts empty, so no style entries come from this mapping.
                    homeItemList += HomeItem(
                        property = StylingData(
                            type = content.type,
                            ids = styleIds,
                            styles = mutableListOf(),
                            analyticsEventCategory = content.gaCategory ?: "",
                            analyticsEventLabel = content.gaLabel ?: "",
                            filterType = content.filterType,
                            productIdsAndColors = productIdsAndColors,
                            hashTag = hashTag,
                            dataType = content.dataType
                        ),
                        destination = emptyList<BaseProperty>(),
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsImagePlusTextCollection" -> {
                    // layout comes from the collection and is used for image cards. The index used
                    // below counts all items, including product collections.
                    val layout = content.layout
                    val collectionItems = ArrayList<HomeItem>()
                    content.items?.forEachIndexed { index, childContent ->
                        when (childContent._type) {
                            "CmsImagePlusText" -> {
                                // Only the element at index 0 of items is marked as the top card,
                                // and only if it is a CmsImagePlusText.
                                val isTopCard = index == 0
                                // One destination is built for the whole CmsImagePlusText item and
                                // reused by every card built from its children.
                                val destination = createLink(
                                    CmsLinkData(
                                        url = childContent.link,
                                        gaCategory = childContent.gaCategory,
                                        gaLabel = childContent.gaLabel,
                                        productIds = null
                                    )
                                )
                                val cardItems = ArrayList<HomeItem>()
                                childContent.children?.forEach { itemContent ->
                                    when (itemContent._type) {
                                        "CmsImage" -> {
                                            // analyticsEventCategory is taken from the node's
                                            // _type value. Missing text and price fields become
                                            // empty strings, and colour keys are resolved from
                                            // empty strings when absent.
                                            cardItems += HomeItem(
                                                property = NewImagePlusTextData(
                                                    columnLayout = ColumnLayout.newInstance(
                                                        layout = layout
                                                    ),
                                                    analyticsEventCategory = childContent._type,
                                                    heading = childContent.head,
                                                    headingColor = childContent.headColor,
                                                    displayViewItemButton = childContent.displayViewItemButton,
                                                    viewItemButtonText = childContent.viewItemButtonText
                                                        ?: "",
                                                    image = withHttps(itemContent.smallMediumImageUrl)
                                                        ?: "",
                                                    isTopCard = isTopCard,
                                                    title = childContent.title ?: "",
                                                    description = childContent.description ?: "",
                                                    productPrice = childContent.productPrice ?: "",
                                                    textWithProductPrice = childContent.textWithProductPrice
                                                        ?: "",
                                                    productPriceSecond = childContent.productPriceSecond
                                                        ?: "",
                                                    textWithProductPriceSecond = childContent.textWithProductPriceSecond
                                                        ?: "",
                                                    priceColor = PriceColor.findColorRes(
                                                        colorKey = childContent.priceColor
                                                            ?: ""
                                                    ),
                                                    flag = childContent.flag ?: "",
                                                    flagColor = ProductFlag2.colorResForKey(
                                                        colorKey = childContent.flagColor ?: ""
                                                    ),
                                                    bubbleStyle = childContent.priceSize
                                                ),
                                                destination = destination,
                                                position = ++itemCounter,
                                                groupNumber = groupNumber
                                            )
                                        }
                                        "CmsVideoInline" -> {
                                            // Unlike image cards, video cards take their column
                                            // layout from the item's own layout field rather than
                                            // from the collection.
                                            cardItems += HomeItem(
                                                property = NewVideoPlusTextData(
                                                    columnLayout = ColumnLayout.newInstance(
                                                        layout = childContent.layout
                                                    ),
                                                    videoPosterUrl = withHttps(itemContent.smallMediumPosterImage)
                                                        ?: "",
                                                    videoUrl = withHttps(itemContent.smallMediumVideoUrl)
                                                        ?: "",
                                                    videoAltText = itemContent.altText ?: "",
                                                    isVideoLoop = itemContent.loop ?: false,
                                                    width = itemContent.width,
                                                    height = itemContent.height,
                                                    displayViewItemButton = childContent.displayViewItemButton,
                                                    viewItemButtonText = childContent.viewItemButtonText
                                                        ?: "",
                                                    title = childContent.title ?: "",
                                                    description = childContent.description ?: "",
                                                    productPrice = childContent.productPrice ?: "",
                                                    priceColor = PriceColor.findColorRes(
                                                        colorKey = childContent.priceColor
                                                            ?: ""
                                                    ),
                                                    flag = childContent.flag ?: "",
                                                    flagColor = ProductFlag2.colorResForKey(
                                                        colorKey = childContent.flagColor ?: ""
                                                    )
                                                ),
                                                destination = destination,
                                                position = ++itemCounter,
                                                groupNumber = groupNumber
                                            )
                                        }
                                        else -> {
                                            Logger.tag("cmsMapper")
                                            Logger.log("parseCmsImagePlusText implement: ${itemContent._type}")
                                        }
                                    }
                                }
                                collectionItems.addAll(cardItems)
                            }
                            "CmsProductCollection" -> {
                                // Product collections built here are never marked as first. A
                                // missing productIds value gives an empty product list.
                                val productCollection = ProductCollectionData(
                                    isFirst = false
                                ).apply {
                                    products = childContent.productIds.createProductIds() ?: mutableListOf()
                                    analyticsEventCategory = childContent.gaCategory
                                }
                                // This link carries the product IDs, so createLink parses them
                                // into the destination as well.
                                val cmsLinkData = CmsLinkData(
                                    url = childContent.url,
                                    gaCategory = childContent.gaCategory,
                                    gaLabel = childContent.gaLabel,
                                    productIds = childContent.productIds
                                )
                                collectionItems += HomeItem(
                                    property = productCollection,
                                    destination = createLink(cmsLinkData),
                                    position = ++itemCounter,
                                    groupNumber = groupNumber
                                )
                            }
                            else -> {
                                Logger.tag("cmsMapper")
                                Logger.log("parseCmsImagePlusTextCollection implement: ${childContent._type}")
                            }
                        }
                    }
                    homeItemList.addAll(collectionItems)
                }
                "CmsCategoryImageContainer" -> {
                    // Each CmsCategoryImage adds one image and one destination at the same index.
                    // Other child types are logged and skipped.
                    val images = ArrayList<ImageWithOverLayTextItemData>()
                    val linkDestions = ArrayList<BaseProperty>()
                    content.children?.forEach { image ->
                        if (image._type == "CmsCategoryImage") {
                            images += ImageWithOverLayTextItemData(
                                text = image.text ?: "",
                                image = withHttps(image.src) ?: ""
                            )
                            linkDestions += createLink(
                                CmsLinkData(image.categoryLink, image.gaCategory, image.gaLabel, null)
                            )
                        } else {
                            Logger.tag("cmsMapper")
                            Logger.log("parseCmsCategoryImageContainer implement: ${image._type}")
                        }
                    }
                    // One item for the whole container, produced even when it holds no images.
                    homeItemList += HomeItem(
                        property = ImageWithOverLayTextData(images),
                        destination = linkDestions,
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                "CmsLinkText" -> {
                    // Missing label, alignment and type become empty strings. The destination is
                    // EmptyDataItem when the URL is missing.
                    homeItemList += HomeItem(
                        property =
                        LinkTextData(
                            label = content.label ?: "",
                            alignment = content.alignment ?: "",
                            type = content.type ?: "",
                            iconName = content.iconName,
                            iconPosition = content.iconPosition,
                            isAlignArrowTop = false
                        ),
                        destination = createLink(
                            CmsLinkData(content.url, content.gaCategory, content.gaLabel, null)
                        ),
                        position = ++itemCounter,
                        groupNumber = groupNumber
                    )
                }
                else -> {
                    // Unknown content types produce no item.
                    Logger.tag("cmsMapper")
                    Logger.log("parseContentChild implement: ${content._type}")
                }
            }
        }
        return homeItemList
    }

    /**
     * Walks CmsLink, then CmsMediaBanner, then media nodes. Each media node adds one slide and one
     * copy of its link's destination, so both lists stay aligned. Other node types at either level
     * are logged and skipped.
     */
    private fun CmsInfoContentSpa.createMediaCarousel(
        categoryNumber: String?
    ): MediaBannerHorizontalListData {
        val carousel = ArrayList<MediaBannerData>()
        val destinations = ArrayList<BaseProperty>()
        children?.forEach { link ->
            if (link._type == "CmsLink") {
                val cmsLinkData = CmsLinkData(
                    url = link.url,
                    gaCategory = link.gaCategory,
                    gaLabel = link.gaLabel,
                    productIds = null
                )
                link.children?.forEach { banner ->
                    if (banner._type == "CmsMediaBanner") {
                        banner.children?.forEach { media ->
                            val mediaSection = when (media._type) {
                                "CmsImage" -> media.createImageMedia(categoryNumber)
                                "CmsVideoInline" -> media.createVideoMedia(categoryNumber)
                                else -> {
                                    Logger.tag("cmsMapper")
                                    Logger.log("toMediaBannerData implement: ${banner._type}")
                                    // An unsupported media type becomes an empty media entry and
                                    // is still counted as a slide.
                                    VideoImageData("")
                                }
                            }
                            carousel += banner.createProductCard(mediaSection)
                            destinations += createLink(cmsLinkData)
                        }
                    } else {
                        Logger.tag("cmsMapper")
                        Logger.log("createMediaBannerHorizontalListData 2 implement: ${banner._type}")
                    }
                }
            } else {
                Logger.tag("cmsMapper")
                Logger.log("createMediaBannerHorizontalListData implement: ${link._type}")
            }
        }

        // autoPlay is set only when both autoplay and delay are present. For example autoplay true
        // with delay 3000 gives AutoPlay(3000, true), and a null in either gives null.
        return MediaBannerHorizontalListData(
            carousel = carousel,
            destinations = destinations,
            autoPlay = autoplay?.let { isAutoplay -> delay?.toInt()?.let { AutoPlay(it, isAutoplay) } }
        )
    }

    /**
     * Joins a path onto the base and adds a slash when the path lacks one. Examples with base
     * "h/m/l": "/app/home" gives "h/m/l/app/home", "sale" gives "h/m/l/sale", and "" gives
     * "h/m/l/".
     */
    private fun resolveUrl(path: String): String {
        return buildString {
            append(if (path.startsWith("/")) baseUrl() else "${baseUrl()}/")
            append(path)
        }
    }

    /**
     * Reading host and market here triggers their lazy lookups from Environment on first use.
     */
    private fun baseUrl(): String = "$host/$market/$locale"

    /**
     * Deserializes a JSON element into content nodes with a fresh Gson. Malformed content is
     * logged at debug level and returns null instead of throwing.
     */
    private fun parseContentList(json: JsonElement?): List<CmsInfoContentSpa>? {
        return try {
            // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
            // CmsInfoContentSpa objects rather than generic maps.
            val type: Type = ContentListTypeToken().type
            Gson().fromJson<List<CmsInfoContentSpa>>(json, type)
        } catch (exception: JsonSyntaxException) {
            Logger.debug("JsonSyntaxException: transformToList")
            null
        }
    }

    /**
     * Reads a JSON element as a string. A value Gson cannot read as a string raises
     * JsonSyntaxException, which is logged and becomes null.
     */
    private fun JsonElement?.parseString(): String? {
        return try {
            Gson().fromJson(this, String::class.java)
        } catch (exception: JsonSyntaxException) {
            Logger.debug("JsonSyntaxException: transformToString")
            null
        }
    }

    private fun resolveLink(url: String?): String? {
        val link = url
            ?: ""
        return when {
            link == "/" || link == baseUrl() || link == baseUrl() + "/" -> {
                resolveUrl("/app/home")
            }
            !link.startsWith(scheme) -> resolveUrl(link)
            else -> url
        }
    }

    /**
     * Builds the link property with a resolved URL and parsed product IDs. The destination type is
     * decided by the raw URL, not the resolved one: a null or empty raw URL gives EmptyDataItem,
     * and anything else gives AppDestination.
     */
    private fun createLink(linkData: CmsLinkData): BaseProperty {
        val url = linkData.url
        return BaseProperty.Property(
            productIds = linkData.productIds.createProductIds(),
            url = resolveLink(url),
            analyticsEventCategory = linkData.gaCategory,
            analyticsEventLabel = linkData.gaLabel
        ).run {
            if (isNotNullOrEmpty(url)) AppDestination(this)
            else EmptyDataItem()
        }
    }

    /**
     * Carries the URL, analytics values and optional product IDs that createLink needs. productIds
     * is non-null only for product collections.
     */
    data class CmsLinkData(
        val url: String?,
        val gaCategory: String?,
        val gaLabel: String?,
        val productIds: CmsProductId?
    )

    /**
     * Named subclass so that parseContentList can read the full List<CmsInfoContentSpa> type.
     */
    internal class ContentListTypeToken : TypeToken<List<CmsInfoContentSpa>>()

    companion object {

        /**
         * Prefers the small-medium image and falls back to the large image when it is null or
         * empty. Missing video, alt text and loop values default to empty strings and false.
         */
        private fun CmsInfoContentSpa.createImageMedia(
            categoryNumber: String?
        ): VideoImageData {
            val imageUrl = if (isNotNullOrEmpty(smallMediumImageUrl)) smallMediumImageUrl else largeImageUrl
            return VideoImageData(
                image = withHttps(imageUrl) ?: "",
                video = withHttps(smallMediumVideoUrl) ?: "",
                altText = altText ?: "",
                loop = loop ?: false,
                categoryNumber = categoryNumber
            )
        }

        @Suppress("ComplexMethod")
        private fun CmsInfoContentSpa.createProductCard(
            media: VideoImageData
        ): MediaBannerData {
            return MediaBannerData(
                media = media,
                title = title?.replace("\\n", "\n"),
                description = description?.replace("\\n", "\n"),
                categoryText = categoryText,
                imageAlignment = DisplayType.values().find {
                    it.type == this.type
                },
                categoryImage = null,
                priceText = priceText,
                priceLabel = priceLabel,
                priceTextColorResId = ColorOption.colorResOf(priceTextColor ?: ""),
                overImageTextColorResId = TextColor.findColorRes(textColor),
                viewItem = buttonLabel,
                productName = productName ?: "",
                subTitle = modelName ?: "",
                modelNameColorResId = ThemeColor2.findColorRes(
                    modelNameColor
                ),
                copyright = copyrightText?.replace("\\n", "\n"),
                copyrightTextColorResId = ThemeColor2.findColorRes(
                    copyrightTextColor
                ),
                logo =
                logoImage?.map {
                    LogoImageData(
                        image = withHttps(
                            it.smallMediumImageUrl
                        ),
                        description = it.altText
                    )
                },
                dualPriceOriginal = dualPriceOriginal,
                dualPriceOriginalTextColorResId = ColorOption.colorResOf(
                    dualPriceOriginalTextColor ?: ""
                ),
                dualPriceAlignment = DualPriceAlignment.LEFT
            )
        }

        /**
         * Each default ID is split on "-". An ID with exactly three parts becomes (first-second,
         * third): "A-B-C" gives ("A-B", "C"), while "A-B" or "A-B-C-D" are dropped. A null
         * receiver or a null default list returns null.
         */
        private fun CmsProductId?.createProductIds(): ArrayList<ProductIdWithPriceGroup>? {
            return this?.`default`?.mapNotNullTo(ArrayList()) {
                val content = it.split("-")
                if (content.size == 3) {
                    ProductIdWithPriceGroup(
                        "${content[0]}-${content[1]}",
                        content[2]
                    )
                } else
                    null
            }
        }

        /**
         * Videos use the poster image as their still image and keep their own width and height.
         * Missing URLs, alt text and loop default to empty strings and false.
         */
        private fun CmsInfoContentSpa.createVideoMedia(
            categoryNumber: String?
        ): VideoImageData {
            return VideoImageData(
                image = withHttps(smallMediumPosterImage) ?: "",
                video = withHttps(smallMediumVideoUrl) ?: "",
                altText = altText ?: "",
                loop = loop ?: false,
                width = width,
                height = height,
                categoryNumber = categoryNumber
            )
        }
    }
}
