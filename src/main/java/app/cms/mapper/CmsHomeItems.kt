package app.cms.mapper

import androidx.datastore.preferences.protobuf.ScreenData
import app.catalogue.item.AccordionData
import app.catalogue.item.AccordionListItemData
import app.catalogue.item.AutoPlay
import app.catalogue.item.BaseProperty
import app.catalogue.item.CategoryDestination
import app.catalogue.item.CmsBannerData
import app.catalogue.item.ColumnLayout
import app.catalogue.item.DisplayType
import app.catalogue.item.DualPriceAlignment
import app.catalogue.item.HeadingStyle
import app.catalogue.item.HomeItem
import app.catalogue.item.ImageWithOverLayTextItemData
import app.catalogue.item.LinkButtonData
import app.catalogue.item.LinkTextData
import app.catalogue.item.LogoImageData
import app.catalogue.item.MarginStyle
import app.catalogue.item.MediaBannerBase
import app.catalogue.item.MediaBannerData
import app.catalogue.item.MediaBannerFloatingTicker
import app.catalogue.item.MediaBannerHorizontalListData
import app.catalogue.item.MediaBannerListData
import app.catalogue.item.MediaCarouselData
import app.catalogue.item.NewCategoryData
import app.catalogue.item.NewImagePlusTextData
import app.catalogue.item.NewRecommendationData
import app.catalogue.item.NewVideoPlusTextData
import app.catalogue.item.PersonalizedStoreData
import app.catalogue.item.PriceColor
import app.catalogue.item.ProductCollectionData
import app.catalogue.item.ProductFlag2
import app.catalogue.item.RankingData
import app.catalogue.item.RecentlyViewedData
import app.catalogue.item.StylingData
import app.catalogue.item.SubTitleData
import app.catalogue.item.TextAlignment
import app.catalogue.item.TextEmphasis
import app.catalogue.item.TitleData
import app.catalogue.item.VideoImageData
import app.product6.HomeStylingItem
import app.recommendation.RecommendationPageType
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.cms.entity.CmsProductIdsAndColors
import com.quamenix.data.cms.entity.PriceSizeType

// The home items in the terms of the SPA CMS (CmsMapper): where a constructor of the item class has
// the same parameter types under other names, the SPA form is this function of the same name.

/** An item at [position] in its card [groupNumber], with one destination. */
internal fun HomeItem(property: ScreenData, destination: BaseProperty, position: Int, groupNumber: Int) =
    HomeItem(property, destination, position, groupNumber)

/** An item at [position] in its card [groupNumber], with one destination per entry of property. */
internal fun HomeItem(property: ScreenData, destination: List<BaseProperty>, position: Int, groupNumber: Int) =
    HomeItem(property, destination, position, groupNumber)

/** A category link: [categoryName] is the label shown. */
internal fun CategoryDestination(categoryName: String?, property: BaseProperty.Property) =
    CategoryDestination(categoryName, property)

/** The top page: carousels and the link text block, all media banner parts. */
internal fun MediaBannerListData(mediaList: List<Any>, floatingTicker: MediaBannerFloatingTicker?) =
    MediaBannerListData(mediaList.filterIsInstance<MediaBannerBase>(), floatingTicker, null)

internal fun MediaBannerHorizontalListData(
    carousel: List<MediaBannerData>,
    destinations: List<BaseProperty>,
    autoPlay: AutoPlay? = null
) = MediaBannerHorizontalListData(carousel, destinations, autoPlay, null, null, false)

/**
 * A carousel of [mediaList]; the SPA CMS sets [autoPlay] for the bare image of a link, kept as
 * isLinkImage.
 */
internal fun MediaCarouselData(mediaList: List<VideoImageData>, autoPlay: Boolean) =
    MediaCarouselData(mediaList, autoPlay)

/** Autoplay every [delay] milliseconds when [isAutoPlay]. */
internal fun AutoPlay(delay: Int, isAutoPlay: Boolean) = AutoPlay(isAutoPlay = isAutoPlay, delay = delay)

/** An image or video; [categoryNumber] (the card's type) is kept as the media's type. */
internal fun VideoImageData(
    image: String,
    video: String,
    altText: String,
    loop: Boolean,
    width: Int? = null,
    height: Int? = null,
    categoryNumber: String?
) = VideoImageData(image, video, altText, loop, width, height, type = categoryNumber)

internal fun MediaBannerData(
    media: VideoImageData,
    title: String?,
    description: String?,
    categoryText: String?,
    imageAlignment: DisplayType?,
    categoryImage: String?,
    priceText: String?,
    priceLabel: String?,
    priceTextColorResId: Int?,
    overImageTextColorResId: Int?,
    viewItem: String?,
    productName: String?,
    subTitle: String?,
    modelNameColorResId: Int?,
    copyright: String?,
    copyrightTextColorResId: Int?,
    logo: List<LogoImageData>?,
    dualPriceOriginal: String?,
    dualPriceOriginalTextColorResId: Int?,
    dualPriceAlignment: DualPriceAlignment?
) = MediaBannerData(
    media, title, description, categoryText, imageAlignment, categoryImage, priceText, priceLabel,
    priceTextColorResId, overImageTextColorResId, viewItem, productName, subTitle, modelNameColorResId,
    copyright, copyrightTextColorResId, logo, dualPriceOriginal, dualPriceOriginalTextColorResId,
    dualPriceAlignment
)

internal fun LogoImageData(image: String?, description: String?) = LogoImageData(image, description)

/**
 * A heading. The SPA CMS sets no upper case, so the title keeps its case; the text of a heading
 * is shown as is whatever [shoudDisableMultilineSelectable] says (no cell reads it).
 */
@Suppress("UNUSED_PARAMETER")
internal fun TitleData(
    text: String,
    subtext: String,
    textType: Int?,
    headingTypeStyle: HeadingStyle,
    align: TextAlignment,
    margins: MarginStyle,
    shoudDisableMultilineSelectable: Boolean
) = TitleData(text, subtext, textType, headingTypeStyle, align, margins, false)

internal fun SubTitleData(text: String, textType: Int?) = SubTitleData(textType, text)

internal fun CmsBannerData(url: String?, ratio: Pair<Int, Int>?) = CmsBannerData(url, ratio)

internal fun LinkButtonData(label: String, disabled: Boolean) = LinkButtonData(label, disabled)

/** A link text; the SPA CMS sets no upper case, and no cell reads [isAlignArrowTop]. */
@Suppress("UNUSED_PARAMETER")
internal fun LinkTextData(
    label: String,
    alignment: String?,
    type: String?,
    iconName: String?,
    iconPosition: String?,
    isAlignArrowTop: Boolean
) = LinkTextData(label, false, alignment, type, iconName, iconPosition)

internal fun ImageWithOverLayTextItemData(text: String, image: String) =
    ImageWithOverLayTextItemData(text, image)

internal fun AccordionListItemData(title: String?, image: String?, destination: BaseProperty, link: String?) =
    AccordionListItemData(title, image, destination, link)

internal fun AccordionData(title: String?, list: List<AccordionListItemData>, destination: BaseProperty) =
    AccordionData(title, list, destination)

internal fun NewCategoryData(categoryData: List<AccordionData>) = NewCategoryData(categoryData)

internal fun PersonalizedStoreData(analyticsEventCategory: String) =
    PersonalizedStoreData(gaCategory = analyticsEventCategory)

/** The recommendation widget [widgetId] (its scheme) of [pageType]. */
internal fun RankingData(pageType: RecommendationPageType, widgetId: String?) =
    RankingData(pageType = pageType, scheme = widgetId)

internal fun NewRecommendationData(pageType: RecommendationPageType, widgetId: String?) =
    NewRecommendationData(pageType = pageType, scheme = widgetId)

internal fun RecentlyViewedData(widgetId: String?) = RecentlyViewedData(scheme = widgetId)

internal fun StylingData(
    type: String?,
    ids: String?,
    styles: List<HomeStylingItem>,
    analyticsEventCategory: String,
    analyticsEventLabel: String,
    filterType: String?,
    productIdsAndColors: CmsProductIdsAndColors?,
    hashTag: String?,
    dataType: CmsDataType?
) = StylingData(
    type, ids, styles, analyticsEventCategory, analyticsEventLabel, filterType, productIdsAndColors,
    hashTag, dataType
)

/**
 * A card of an image plus text collection; [analyticsEventCategory] is kept as its type. Without a
 * price size the price shows in the medium size.
 */
internal fun NewImagePlusTextData(
    columnLayout: ColumnLayout,
    analyticsEventCategory: String?,
    heading: String?,
    headingColor: String?,
    displayViewItemButton: Boolean?,
    viewItemButtonText: String?,
    image: String,
    isTopCard: Boolean,
    title: String,
    description: String,
    productPrice: String?,
    textWithProductPrice: String?,
    productPriceSecond: String?,
    textWithProductPriceSecond: String?,
    priceColor: Int?,
    flag: String?,
    flagColor: Int?,
    bubbleStyle: PriceSizeType?
) = NewImagePlusTextData(
    layout = columnLayout,
    type = analyticsEventCategory,
    head = heading,
    headColor = headingColor,
    displayViewItemButton = displayViewItemButton,
    viewItemButtonText = viewItemButtonText,
    imageUrl = image,
    isFirstItem = isTopCard,
    title = title,
    description = description,
    textWithProductPrice = textWithProductPrice,
    price = productPrice,
    textWithProductPriceSecond = textWithProductPriceSecond,
    priceSecond = productPriceSecond,
    priceColor = priceColor,
    flag = flag,
    flagColor = flagColor,
    priceSize = bubbleStyle ?: PriceSizeType.MEDIUM
)

internal fun NewVideoPlusTextData(
    columnLayout: ColumnLayout,
    videoPosterUrl: String,
    videoUrl: String,
    videoAltText: String,
    isVideoLoop: Boolean,
    width: Int?,
    height: Int?,
    displayViewItemButton: Boolean?,
    viewItemButtonText: String?,
    title: String,
    description: String,
    productPrice: String?,
    priceColor: Int?,
    flag: String?,
    flagColor: Int?
) = NewVideoPlusTextData(
    layout = columnLayout,
    imageUrl = videoPosterUrl,
    videoUrl = videoUrl,
    altText = videoAltText,
    loop = isVideoLoop,
    width = width,
    height = height,
    displayViewItemButton = displayViewItemButton,
    viewItemButtonText = viewItemButtonText,
    title = title,
    description = description,
    price = productPrice,
    priceColor = priceColor,
    flag = flag,
    flagColor = flagColor
)

/** A product collection of the home feed; the favorite marks stay shown whatever [isFirst]. */
@Suppress("UNUSED_PARAMETER")
internal fun ProductCollectionData(isFirst: Boolean) = ProductCollectionData(isFavoriteHidden = false)

internal fun ColumnLayout.Companion.newInstance(layout: String?) = ColumnLayout.fromValue(layout)

internal fun PriceColor.Companion.findColorRes(colorKey: String) = PriceColor.findColorRes(key = colorKey)

internal fun ProductFlag2.Companion.colorResForKey(colorKey: String?) =
    ProductFlag2.colorResForKey(key = colorKey)

internal fun TextEmphasis.Companion.colorResForType(typeKey: String?) =
    TextEmphasis.colorResForType(type = typeKey)

internal fun TextAlignment.Companion.fromAlignment(alignmentString: String?) =
    TextAlignment.fromAlignment(alignment = alignmentString)
