/*
 * Turns a CmsV2 response into a HomeBusinessModelMap: a map from integer keys to lists of
 * HomeItem, each pairing display data with the navigation property or properties for it. mapScreen
 * walks three parts of the result in turn: the top section, the genre sections and the message
 * sections. It dispatches on each CmsSection's layoutType to private builders that read the item
 * layout and destination. The builders are stateless helpers. The only shared state is the local
 * map, the counters and the top-section item buffer inside mapScreen. The Converter methods all
 * delegate to mapScreen.
 */
package app.cms.mapper

import app.binding2.isNotNullOrEmpty
import app.cache.MappingResponse
import app.catalogue.item.AppDestination
import app.catalogue.item.BannerData
import app.catalogue.item.BaseProperty
import app.catalogue.item.CategoryData
import app.catalogue.item.ColorOption
import app.catalogue.item.CmsItemData
import app.catalogue.item.DisplayType
import app.catalogue.item.DualPriceAlignment
import app.catalogue.item.EmptyDataItem
import app.catalogue.item.HeadingStyle
import app.catalogue.item.HomeBusinessModel
import app.catalogue.item.HomeBusinessModelMap
import app.catalogue.item.HomeItem
import app.catalogue.item.ImagePlusTextData
import app.catalogue.item.ImagePlusTextDataWithMargin
import app.catalogue.item.ImageSize
import app.catalogue.item.VideoImageData
import app.catalogue.item.ImageWithOverLayTextData
import app.catalogue.item.ImageWithOverLayTextItemData
import app.catalogue.item.LinkButtonData
import app.catalogue.item.LinkListData
import app.catalogue.item.LinkListDataList
import app.catalogue.item.LinkTextData
import app.catalogue.item.LogoImageData
import app.catalogue.item.MarginStyle
import app.catalogue.item.MediaBannerBase
import app.catalogue.item.MediaBannerData
import app.catalogue.item.MediaBannerFloatingTicker
import app.catalogue.item.MediaBannerHorizontalListData
import app.catalogue.item.MediaBannerLinkTextData
import app.catalogue.item.MediaBannerListData
import app.catalogue.item.MediaCarouselData
import layout.ModelNameColor
import app.catalogue.item.NewBannerData
import app.catalogue.item.NewRecommendationData
import app.catalogue.item.PlaceholderData
import app.catalogue.item.PriceColor
import app.catalogue.item.ProductBadge
import app.catalogue.item.ProductCollectionData
import app.catalogue.item.ProductFlag2
import app.catalogue.item.ProductIdWithPriceGroup
import app.catalogue.item.RankingData
import app.catalogue.item.RecentlyViewedData
import app.catalogue.item.SingleMediaData
import app.catalogue.item.SingleMediaListData
import app.catalogue.item.SubTitleData
import app.catalogue.item.TextAlignment
import app.catalogue.item.TextEmphasis
import app.catalogue.item.ThemeColor
import app.catalogue.item.ThemeColor2
import app.catalogue.item.TitleData
import app.data.mapping.Converter
import app.recommendation.RecommendationPageType
import com.quamenix.data.cms.entity.CmsDestination
import com.quamenix.data.cms.entity.CmsItem
import com.quamenix.data.cms.entity.CmsLayoutType
import com.quamenix.data.cms.entity.CmsSection
import com.quamenix.data.cms.entity.CmsV2
import com.quamenix.data.cms.entity.ProductIdPriceGroup

/**
 * Holds no instance state; every conversion goes through the companion's mapScreen, so the
 * companion can also be called directly without creating a mapper.
 */
class CmsScreenMapper :
    Converter<HomeBusinessModelMap, CmsV2> {
    companion object {
        // The top section is stored under key 0, each genre section under the following keys
        // and the message banners under -1.
        fun mapScreen(entity: CmsV2): HomeBusinessModelMap {
            // Genre sections take successive keys from secondSectionIndex. A later write with the
            // same key would replace an earlier entry.
            val map = HashMap<Int, HomeBusinessModel>()
            // Counts CMS sections across all contents of the top section and is passed to its
            // items as their section index. It rises in step with positionInSection, so the two
            // hold the same value for every top-section item.
            var sectionIndex = 0
            // Starts at -1 so that, with no top section, the first genre section is incremented to
            // key 0. A present top section resets it to 0, which moves the first genre section to
            // key 1.
            var secondSectionIndex = -1
            entity.result?.sectionTop?.let {
                // Collects header, image-plus-text and link-text items across every content of the
                // top section. Each MediaBannerLinkTextData built below receives a copy of it, after
                // which it is cleared.
                val items = ArrayList<HomeItem>()
                // Counts sections across every content, not per content. For example, 3 contents
                // of 2 sections each end with 6, which the single top HomeItem then carries in
                // both position fields.
                var positionInSection = 0
                // Yields one list of banners per content, later flattened in order. mapNotNull
                // drops the nulls returned for text sections that are not the last of their
                // content and for layouts not handled here.
                val indices = it.cmsSections.orEmpty().map { cmsContent ->
                    cmsContent.content.orEmpty().mapNotNull<CmsSection, MediaBannerBase> { cmsSection ->
                        positionInSection++
                        sectionIndex++
                        when (cmsSection.layoutType) {
                            // The three text-like layouts do not emit an item of their own. They
                            // append to the shared buffer, and only the content's last section
                            // turns that buffer into a MediaBannerLinkTextData.
                            CmsLayoutType.HEADER,
                            CmsLayoutType.IMAGE_PLUS_TEXT,
                            CmsLayoutType.LINK_TEXT -> {
                                // Position of the item within this section only. It feeds the last
                                // constructor argument, which is false just for the section's
                                // final item. For example, 3 items give true, true, false.
                                var index = 0
                                cmsSection.items?.forEach { item ->
                                    items.add(
                                        when (cmsSection.layoutType) {
                                            CmsLayoutType.HEADER -> buildTitleItem(
                                                item,
                                                positionInSection,
                                                sectionIndex
                                            )
                                            CmsLayoutType.IMAGE_PLUS_TEXT -> {
                                                // Built without the dual-price fields that the genre
                                                // variant of this layout passes.
                                                val data = ImagePlusTextDataWithMargin(
                                                    item.layout?.imageUrl.orEmpty(),
                                                    if (item.layout?.imageSize == ImageSize.SMALL.key) ImageSize.SMALL.ratio else ImageSize.LARGE.ratio,
                                                    item.layout?.title.orEmpty(),
                                                    item.layout?.description.orEmpty(),
                                                    item.layout?.price.orEmpty(),
                                                    PriceColor.findColorRes(item.layout?.priceColor.orEmpty()),
                                                    item.layout?.flagName.orEmpty(),
                                                    ProductFlag2.colorResForKey(item.layout?.flagColor.orEmpty()),
                                                    index != cmsSection.items?.size?.minus(1)
                                                )
                                                // Incremented after the data is built, so the
                                                // comparison above sees 0 for the first item.
                                                index++
                                                HomeItem(
                                                    data,
                                                    mapDestination(item.destination),
                                                    positionInSection,
                                                    sectionIndex
                                                )
                                            }
                                            else -> buildLabelItem(
                                                item,
                                                positionInSection,
                                                sectionIndex
                                            )
                                        }
                                    )
                                }
                                // Compares with the content's last section by equality. If a
                                // content ends with a media banner or another layout instead, the
                                // buffered text items stay in the buffer and go out with a later
                                // content's group.
                                if (cmsSection == cmsContent.content?.lastOrNull()) {
                                    // The buffer is copied before it is cleared, so the emitted
                                    // banner keeps its items while the buffer is reused for the
                                    // next group.
                                    MediaBannerLinkTextData(ArrayList(items)).also { items.clear() }
                                } else {
                                    null
                                }
                            }
                            // Media banners pass straight through as
                            // MediaBannerHorizontalListData, keeping their place among the text
                            // groups.
                            CmsLayoutType.MEDIA_BANNER -> mapMediaBanner(cmsSection)
                            else -> null
                        }
                    }
                }
                // The ticker is optional. When it is absent, the list data gets null in its place,
                // and the ticker's five fields are otherwise copied unchanged.
                val floatingTicker = it.floatingTicker
                val data = MediaBannerListData(
                    indices.flatten(),
                    floatingTicker?.let { ticker ->
                        MediaBannerFloatingTicker(
                            ticker.enableClose,
                            ticker.message,
                            ticker.linkUrl,
                            ticker.gaCategory,
                            ticker.gaLabel
                        )
                    }
                )
                // The whole top section becomes one HomeItem with no destinations of its own. Each
                // banner inside carries its own destinations, as built by mapMediaBanner.
                map[0] = HomeBusinessModel(
                    listOf(
                        HomeItem(
                            data, emptyList(),
                            positionInSection, positionInSection
                        )
                    )
                )
                // Resets the genre key counter so that genre sections are numbered from 1 after
                // the top section.
                secondSectionIndex = 0
            }

            // Each genre section's items are written into the map under its key as the walk
            // proceeds. The key is incremented before anything is built, so an empty genre section
            // still takes a key and stores an empty model.
            entity.result?.sectionsByGenre.orEmpty().flatMap { sectionMens ->
                secondSectionIndex++
                var contentIndex = 0
                // Counts sections across all contents of this genre section, while contentIndex
                // counts contents. Items here carry (positionInSection, contentIndex), unlike the
                // top section's paired counters.
                var positionInSection = 0
                // Every layout branch returns a list, possibly empty, so flatMap keeps one
                // HomeItem per produced element in document order.
                val indices: List<HomeItem> =
                    sectionMens.cmsSections.orEmpty().flatMap { cmsContent ->
                        contentIndex++
                        cmsContent.content.orEmpty().flatMap { cmsSection ->
                            positionInSection++
                            when (cmsSection.layoutType) {
                                // One title item per CMS item, each with EmptyDataItem as its
                                // property. A null item list yields nothing.
                                CmsLayoutType.HEADER -> {
                                    cmsSection.items?.map { item ->
                                        buildTitleItem(
                                            item,
                                            positionInSection,
                                            contentIndex
                                        )
                                    } ?: listOf()
                                }
                                // Same image-plus-text mapping as the top section, plus the
                                // original dual price and its colour. The image ratio is SMALL
                                // only when the layout's imageSize equals SMALL's key; any other
                                // value, including null, gives LARGE.
                                CmsLayoutType.IMAGE_PLUS_TEXT -> {
                                    cmsSection.items?.mapIndexed { index, item ->
                                        ImagePlusTextData(
                                            item.layout?.imageUrl.orEmpty(),
                                            if (item.layout?.imageSize == ImageSize.SMALL.key) ImageSize.SMALL.ratio else ImageSize.LARGE.ratio,
                                            item.layout?.title.orEmpty(),
                                            item.layout?.description.orEmpty(),
                                            item.layout?.price.orEmpty(),
                                            PriceColor.findColorRes(item.layout?.priceColor.orEmpty()),
                                            item.layout?.flagName.orEmpty(),
                                            ProductFlag2.colorResForKey(item.layout?.flagColor.orEmpty()),
                                            index != cmsSection.items?.size?.minus(1),
                                            item.layout?.dualPriceOriginal.orEmpty(),
                                            PriceColor.findColorRes(item.layout?.dualPriceOriginalTextColor.orEmpty())
                                        ).let { data ->
                                            HomeItem(
                                                data,
                                                mapDestination(item.destination),
                                                positionInSection,
                                                contentIndex
                                            )
                                        }
                                    } ?: listOf()
                                }
                                // Unlike the other branches, the media banner uses
                                // positionInSection for both position fields and gets an empty
                                // destination list. Its destinations live inside the banner data.
                                CmsLayoutType.MEDIA_BANNER -> {
                                    mapMediaBanner(cmsSection).let { data ->
                                        listOf(
                                            HomeItem(
                                                data, emptyList(),
                                                positionInSection, positionInSection
                                            )
                                        )
                                    }
                                }
                                // One link-text item per CMS item, each with its own mapped
                                // destination.
                                CmsLayoutType.LINK_TEXT -> {
                                    cmsSection.items?.let {
                                        it.map { item ->
                                            buildLabelItem(
                                                item,
                                                positionInSection,
                                                contentIndex
                                            )
                                        }
                                    } ?: listOf()
                                }
                                // Emits one CategoryData with null arguments whatever items the
                                // section has.
                                CmsLayoutType.CATEGORY -> {
                                    listOf(
                                        HomeItem(
                                            CategoryData(null, null),
                                            EmptyDataItem(),
                                            positionInSection,
                                            contentIndex
                                        )
                                    )
                                }
                                // Each item becomes its own one-element carousel, flagged true,
                                // while the multi-item carousels below are flagged false.
                                CmsLayoutType.LINK_IMAGE -> {
                                    cmsSection.items?.map { item ->
                                        HomeItem(
                                            MediaCarouselData(
                                                listOf(mapMedia(item)),
                                                true
                                            ),
                                            mapDestination(item.destination),
                                            positionInSection,
                                            contentIndex
                                        )
                                    } ?: emptyList()
                                }
                                // Uses NewBannerData here, while message sections map the same
                                // layout to BannerData.
                                CmsLayoutType.BANNER -> {
                                    cmsSection.items?.map { item ->
                                        NewBannerData(item.layout?.imageUrl.orEmpty()).let { data ->
                                            HomeItem(
                                                data,
                                                mapDestination(item.destination),
                                                positionInSection,
                                                contentIndex
                                            )
                                        }
                                    } ?: emptyList()
                                }
                                // The whole section becomes a single link-list item. mapLinkList
                                // returns it already wrapped in a list.
                                CmsLayoutType.LINK_LIST -> {
                                    mapLinkList(
                                        cmsSection.items,
                                        positionInSection,
                                        contentIndex
                                    )
                                }
                                // The destination is wrapped in a mutable list rather than passed
                                // as a single property.
                                CmsLayoutType.PRODUCT_COLLECTION -> {
                                    cmsSection.items?.map { item ->
                                        mapProductCollection(item).let { data ->
                                            return@map HomeItem(
                                                data,
                                                ArrayList<BaseProperty>().apply {
                                                    add(mapDestination(item.destination))
                                                },
                                                positionInSection,
                                                contentIndex
                                            )
                                        }
                                    } ?: emptyList()
                                }
                                // One item for the whole carousel. The media list and the
                                // destination list are built from the same items in the same
                                // order, so index i in one matches index i in the other.
                                CmsLayoutType.MEDIA_CAROUSEL -> {
                                    listOf(
                                        HomeItem(
                                            getMediaList(
                                                cmsSection.items
                                            ),
                                            getDestinationList(cmsSection.items),
                                            positionInSection,
                                            contentIndex
                                        )
                                    )
                                }
                                // Same pairing as MEDIA_CAROUSEL, but the entries are plain
                                // VideoImageData in a carousel flagged false, without titles or
                                // descriptions.
                                CmsLayoutType.MEDIA_CAROUSEL_FOR_IMAGE -> {
                                    listOf(
                                        HomeItem(
                                            getMediaCarouselImage(
                                                cmsSection.items
                                            ),
                                            getDestinationList(cmsSection.items),
                                            positionInSection,
                                            contentIndex
                                        )
                                    )
                                }
                                // One subtitle item per CMS item, with no navigation.
                                CmsLayoutType.TEXT -> {
                                    cmsSection.items?.map { item ->
                                        HomeItem(
                                            mapSubTitle(item),
                                            EmptyDataItem(),
                                            positionInSection,
                                            contentIndex
                                        )
                                    } ?: listOf()
                                }
                                // One grid item holding every tile, plus a parallel destination
                                // list in item order.
                                CmsLayoutType.IMAGE_WITH_OVERLAY_TEXT_GRID -> {
                                    listOf(
                                        HomeItem(
                                            mapImageFromGrid(cmsSection.items),
                                            getDestinationList(cmsSection.items),
                                            positionInSection,
                                            contentIndex
                                        )
                                    )
                                }
                                // A button is built only when the item has a usable destination.
                                // An item whose destination maps to EmptyDataItem gets
                                // PlaceholderData instead.
                                CmsLayoutType.LINK_BUTTON -> {
                                    cmsSection.items?.map { item ->
                                        val baseProperty = mapDestination(item.destination)
                                        if (baseProperty is EmptyDataItem) {
                                            HomeItem(
                                                PlaceholderData(),
                                                baseProperty,
                                                positionInSection,
                                                contentIndex
                                            )
                                        } else {
                                            // A missing layout or disable flag yields true, so the
                                            // button is disabled unless the CMS explicitly says
                                            // otherwise.
                                            val linkButtonData = LinkButtonData(
                                                item.layout?.label.orEmpty(),
                                                item.layout?.disable ?: true
                                            )
                                            HomeItem(
                                                linkButtonData,
                                                baseProperty,
                                                positionInSection,
                                                contentIndex
                                            )
                                        }
                                    } ?: listOf()
                                }
                                // The data class is chosen from schemeForRecoPF. The value
                                // "general" gives a ranking, "item2vec_purchase" gives a new
                                // recommendation, and any other value, including null, gives
                                // recently viewed data.
                                CmsLayoutType.RECOMMENDATION -> {
                                    cmsSection.items?.map { item ->
                                        val data: CmsItemData
                                        // Compared as an exact string, so a different case or
                                        // extra spaces fall through to the recently viewed branch.
                                        val type = item.layout?.schemeForRecoPF
                                        when (type) {
                                            "general" -> {
                                                data = RankingData(
                                                    item.layout?.heading,
                                                    RecommendationPageType.RANKING,
                                                    item.layout?.schemeForRecoPF,
                                                    item.layout?.isDiscountFilter,
                                                    item.layout?.isNewFilter,
                                                    item.layout?.isLimitedOfferFilter
                                                )
                                            }
                                            "item2vec_purchase" -> {
                                                // The page type is resolved from a fixed false plus
                                                // the discount and new filters, while the ranking
                                                // branch always uses RANKING.
                                                data = NewRecommendationData(
                                                    item.layout?.heading,
                                                    RecommendationPageType.resolve(
                                                        false,
                                                        item.layout?.isDiscountFilter,
                                                        item.layout?.isNewFilter
                                                    ),
                                                    item.layout?.schemeForRecoPF,
                                                    item.layout?.isDiscountFilter,
                                                    item.layout?.isNewFilter,
                                                    item.layout?.isLimitedOfferFilter
                                                )
                                            }
                                            else -> {
                                                // This branch passes no limited-offer filter, unlike
                                                // the other two branches.
                                                data = RecentlyViewedData(
                                                    item.layout?.heading,
                                                    item.layout?.schemeForRecoPF,
                                                    item.layout?.isDiscountFilter,
                                                    item.layout?.isNewFilter
                                                )
                                            }
                                        }
                                        // Recommendation items never navigate by themselves; their
                                        // property is always EmptyDataItem.
                                        HomeItem(
                                            data,
                                            EmptyDataItem(),
                                            positionInSection,
                                            contentIndex
                                        )
                                    } ?: emptyList()
                                }
                                else -> emptyList()
                            }
                        }
                    }
                // Stores this genre section under its key. Keys increase by one per genre section,
                // so their order follows the response order.
                map[secondSectionIndex] = HomeBusinessModel(indices)
                indices
            }

            // Each message section's position counter restarts at 1 with its first CMS section.
            // Items use that counter for both position fields.
            val sections = entity.result?.sectionsForMessage.orEmpty().flatMap { sectionMessage ->
                var positionInSection = 0
                sectionMessage.content.orEmpty().flatMap { cmsSection ->
                    positionInSection++
                    when (cmsSection.layoutType) {
                        // Only banner layouts are kept in message sections; every other layout
                        // contributes nothing.
                        CmsLayoutType.BANNER -> {
                            cmsSection.items?.map { item ->
                                mapBanner(item).let { data ->
                                    HomeItem(
                                        data,
                                        mapDestination(item.destination),
                                        positionInSection,
                                        positionInSection
                                    )
                                }
                            } ?: listOf()
                        }
                        else -> listOf()
                    }
                }
            }
            // Key -1 is written only when at least one banner item exists, so callers can treat
            // its absence as "no messages".
            if (sections.isNotEmpty()) {
                map[-1] = HomeBusinessModel(sections)
            }

            // Keys present can be 0 and/or 1..n and -1, depending on which parts of the response
            // exist.
            return HomeBusinessModelMap(map)
        }

        /**
         * Always builds the full Property, even from a null destination, then keeps it only when
         * the URL passes isNotNullOrEmpty. For example, a destination with product IDs but a blank
         * URL still maps to EmptyDataItem, and its other fields are dropped.
         */
        private fun mapDestination(destination: CmsDestination?): app.catalogue.item.BaseProperty {
            val data = BaseProperty.Property(
                headerTitle = destination?.headerTitle,
                headerImageUrl = destination?.headerImageUrl,
                headerDescription = destination?.headerDescription,
                targetKey = destination?.targetKey,
                productIds = mapProductIdPrices(destination?.productIds),
                url = destination?.url,
                productId = destination?.productId,
                eventCategory = destination?.eventCategory,
                eventLabel = destination?.eventLabel
            )
            return if (destination?.url.isNotNullOrEmpty()) {
                AppDestination(data)
            } else {
                EmptyDataItem()
            }
        }

        /**
         * A null input gives null, not an empty list, so callers choose their own fallback. A
         * non-null input yields a new ArrayList with one entry per group in the same order.
         */
        private fun mapProductIdPrices(productIds: List<ProductIdPriceGroup>?): ArrayList<ProductIdWithPriceGroup>? {
            return productIds?.map {
                ProductIdWithPriceGroup(
                    productId = it.productId,
                    priceGroup = it.priceGroup,
                )
            }?.let {
                ArrayList<ProductIdWithPriceGroup>(
                    it
                )
            }
        }

        /**
         * Builds the banner list and its destination list in one pass, so they have the same
         * length and order. A null item list gives two empty lists.
         */
        private fun mapMediaBanner(cmsSection: CmsSection): MediaBannerHorizontalListData {
            // Filled as a side effect inside map, once per item, before that item's banner data is
            // built.
            var destinationList = mutableListOf<app.catalogue.item.BaseProperty>()
            val bannerList = cmsSection.items?.map { item ->
                destinationList.add(mapDestination(item.destination))
                // Several fields use `replace("\\n", "")`. In Kotlin source that removes the
                // literal two-character backslash-n sequence, not real line breaks.
                MediaBannerData(
                    videoImageData = mapMedia(item),
                    title = item.layout?.title?.replace("\\n", ""),
                    description = item.layout?.description?.replace("\\n", ""),
                    categoryText = item.layout?.categoryText,
                    type = DisplayType.values()
                        .firstOrNull { type -> type.type == item.layout?.type },
                    layout = item.layout?.layout,
                    price = item.layout?.price,
                    priceLabel = item.layout?.label,
                    priceColor = ColorOption.colorResOf(item.layout?.priceColor.orEmpty()),
                    textColor = ThemeColor.findColorRes(item.layout?.color),
                    buttonLabel = item.layout?.buttonLabel,
                    productName = item.layout?.productName.orEmpty(),
                    modelName = item.layout?.modelName.orEmpty(),
                    modelNameColor = if (item.layout?.modelNameColor == ModelNameColor.BLACK.color)
                        ModelNameColor.BLACK.colorRes else ModelNameColor.WHITE.colorRes,
                    copyrightText = item.layout?.copyrightText?.replace("\\n", ""),
                    copyrightTextColor = ThemeColor2.findColorRes(item.layout?.copyrightTextColor),
                    logoImages = item.layout?.logoImage?.map { image ->
                        LogoImageData(
                            image.imageUrl,
                            image.altText
                        )
                    },
                    dualPriceOriginal = item.layout?.dualPriceOriginal,
                    dualPriceColor = ColorOption.colorResOf(
                        item.layout?.dualPriceOriginalTextColor.orEmpty()
                    ),
                    dualPriceOriginalAlignment = when (item.layout?.dualPriceOriginalAlignment) {
                        // Any alignment string other than the RIGHT value, including null, falls
                        // back to LEFT.
                        DualPriceAlignment.LEFT.dualPriceOriginalAlignment -> DualPriceAlignment.LEFT
                        DualPriceAlignment.RIGHT.dualPriceOriginalAlignment -> DualPriceAlignment.RIGHT
                        else -> DualPriceAlignment.LEFT
                    }
                )
            }
            // A null item list becomes an empty list, so the banner always has a non-null list.
            val list = bannerList?.toList() ?: listOf()
            return MediaBannerHorizontalListData(list, destinationList)
        }

        /**
         * Builds the same VideoImageData as mapMedia. When the layout gives no loop flag, loop
         * defaults to true exactly when the image URL is null or empty, as with a video-only item
         * or a missing layout.
         */
        private fun mapMediaCarouselImage(it: CmsItem): VideoImageData {
            return VideoImageData(
                it.layout?.imageUrl.orEmpty(),
                it.layout?.videoUrl.orEmpty(),
                it.layout?.altText.orEmpty(),
                it.layout?.loop ?: it.layout?.imageUrl.isNullOrEmpty(),
                it.layout?.width,
                it.layout?.height
            )
        }

        /**
         * Shared by link-image carousels, media banners and single-media lists. Missing strings
         * become empty, while width and height may stay null.
         */
        private fun mapMedia(it: CmsItem): VideoImageData {
            return VideoImageData(
                it.layout?.imageUrl.orEmpty(),
                it.layout?.videoUrl.orEmpty(),
                it.layout?.altText.orEmpty(),
                it.layout?.loop ?: it.layout?.imageUrl.isNullOrEmpty(),
                it.layout?.width,
                it.layout?.height
            )
        }

        /**
         * Builds a title with an empty second string and no margin. Colour, heading style and
         * alignment come from the layout values, which may be null, and uppercase defaults to
         * false.
         */
        private fun buildTitleItem(it: CmsItem, positionInSection: Int, sectionIndex: Int) =
            HomeItem(
                TitleData(
                    it.layout?.title.orEmpty(),
                    "",
                    TextEmphasis.colorResForType(it.layout?.titleColor),
                    HeadingStyle.styleForTag(it.layout?.headerType),
                    TextAlignment.fromAlignment(it.layout?.alignment),
                    MarginStyle.NO_MARGIN,
                    it.layout?.uppercase ?: false,
                ),
                EmptyDataItem(),
                positionInSection,
                sectionIndex
            )

        /**
         * Only the label and the uppercase flag come from the CMS item; the four remaining
         * LinkTextData arguments are always null. Navigation comes from the item's mapped
         * destination.
         */
        private fun buildLabelItem(it: CmsItem, positionInSection: Int, sectionIndex: Int) =
            HomeItem(
                LinkTextData(
                    it.layout?.label.orEmpty(),
                    it.layout?.uppercase ?: false,
                    null,
                    null,
                    null,
                    null,
                ),
                mapDestination(it.destination),
                positionInSection,
                sectionIndex
            )

        /**
         * A null item list maps to an empty carousel instead of failing. The false flag sets this
         * carousel apart from the single-item link-image carousels.
         */
        private fun getMediaCarouselImage(items: List<CmsItem>?): MediaCarouselData {
            return items?.map { item ->
                mapMediaCarouselImage(item)
            }.let {
                MediaCarouselData(it?.toList().orEmpty(), false)
            }
        }

        /**
         * Message banners keep only the image URL, which is empty when missing; their navigation
         * is attached by the caller.
         */
        private fun mapBanner(item: CmsItem): BannerData =
            BannerData(item.layout?.imageUrl.orEmpty())

        /**
         * Each tile takes the layout's text as its title and its image URL. A null item list gives
         * an empty grid.
         */
        private fun mapImageFromGrid(
            items: List<CmsItem>?
        ): ImageWithOverLayTextData {
            return items?.map { item ->
                ImageWithOverLayTextItemData(
                    title = item.layout?.text.orEmpty(),
                    imageUrl = item.layout?.imageUrl.orEmpty()
                )
            }.let {
                ImageWithOverLayTextData(it.orEmpty())
            }
        }

        /**
         * The favourite button stays hidden unless the layout sets favoriteButtonHidden to false.
         */
        private fun mapProductCollection(item: CmsItem): ProductCollectionData =
            ProductCollectionData(item.layout?.favoriteButtonHidden ?: true).also {
                // Falls back to an empty mutable list when the destination has no product IDs, so
                // products is never null after mapping.
                it.products = mapProductIdPrices(item.destination?.productIds) ?: mutableListOf()
                // Copies the destination's event category even when the destination has no URL and
                // so maps to EmptyDataItem.
                it.analyticsEventCategory = item.destination?.eventCategory
            }

        /**
         * Builds exactly one HomeItem even for null or empty input; in that case both of its lists
         * are empty.
         */
        private fun mapLinkList(
            items: List<CmsItem>?,
            positionInSection: Int,
            sectionIndex: Int
        ): List<HomeItem> {
            // Stays index-aligned with linkList because both are appended only inside the title
            // check.
            val destination = mutableListOf<app.catalogue.item.BaseProperty>()
            val linkList = mutableListOf<LinkListData>()
            // Items whose layout or title is null are skipped entirely, with neither a link nor a
            // destination added. For example, 3 items with one untitled give 2 links and 2
            // destinations.
            items?.forEach { item ->
                item.layout?.title?.let {
                    // The icon is looked up from the layout's targetKey with the second argument
                    // false. A missing key or a failed lookup leaves the icon null.
                    linkList.add(
                        LinkListData(
                            icon = item.layout?.targetKey
                                ?.let { key ->
                                    ProductBadge.findByKeyAndPersonalization(key, false)?.icon
                                },
                            title = it
                        )
                    )
                    destination.add(mapDestination(item.destination))
                }
            }
            val currentLinkList = LinkListDataList(linkList)
            return listOf(
                HomeItem(
                    currentLinkList,
                    destination,
                    positionInSection,
                    sectionIndex
                )
            )
        }

        /**
         * Produces one SingleMediaData per item in order, pairing the shared media mapping with
         * the item's title and description, which default to empty.
         */
        private fun getMediaList(
            items: List<CmsItem>?
        ): SingleMediaListData {
            val videoUrls = mutableListOf<SingleMediaData>()
            items?.forEach { item ->
                val imageVideoData = mapMedia(item)
                videoUrls.add(
                    SingleMediaData(
                        imageVideoData,
                        item.layout?.title.orEmpty(),
                        item.layout?.description.orEmpty()
                    )
                )
            }
            return SingleMediaListData(videoUrls)
        }

        /**
         * Returns one mapped destination per item, including EmptyDataItem entries, so positions
         * line up with media or grid entries built from the same list. A null list gives an empty
         * list.
         */
        private fun getDestinationList(
            items: List<CmsItem>?,
        ): List<app.catalogue.item.BaseProperty> {
            val destination = mutableListOf<app.catalogue.item.BaseProperty>()
            items?.forEach { item ->
                destination.add(mapDestination(item.destination))
            }
            return destination
        }

        /**
         * Uses the layout's title colour and title, with the title defaulting to empty. Subtitles
         * carry no destination.
         */
        private fun mapSubTitle(item: CmsItem): SubTitleData {
            return SubTitleData(
                TextEmphasis.colorResForType(item.layout?.titleColor),
                item.layout?.title.orEmpty()
            )
        }

    }

    /**
     * Stateless delegation, so one mapper instance can serve any number of conversions.
     */
    override fun convert(entity: CmsV2): HomeBusinessModelMap {
        // A null or non-CmsV2 entity throws.
        return mapScreen(entity)
    }

    /**
     * Maps each response independently; the output list has the same size and order as the input.
     */
    override fun convertAll(entities: List<CmsV2>): List<HomeBusinessModelMap> {
        return entities.map { mapScreen(it) }
    }

    /**
     * Always returns a one-element list. The cast needs a non-null CmsV2 instance; null or any
     * other MappingResponse type makes it throw before mapping starts.
     */
    override fun convertPaged(entity: MappingResponse?): List<HomeBusinessModelMap> {
        return listOf(mapScreen(entity as CmsV2))
    }
}
