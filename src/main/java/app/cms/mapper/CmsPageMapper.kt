/*
 * Turns a CMS page entity into the home-screen model. It reads the first body of the result and
 * pairs each top-level child layout with the gender tab at the same position. For each child of
 * the vertical-scroll type it builds a list of media banners, deriving each banner's media,
 * colours, price fields and tap destination from the CMS fields. Relative links are resolved
 * against a base path built from the environment and region settings. A counter kept on the mapper
 * numbers the banners across every conversion it performs, and floating tickers from the same body
 * are copied alongside the layouts.
 */
package app.cms.mapper

import app.binding2.isNotNullOrEmpty
import app.cache.MappingResponse
import app.binding2.withHttps
import app.catalogue.item.AppDestination
import app.catalogue.item.BaseProperty
import app.catalogue.item.ButtonColor
import app.catalogue.item.ColorChoice
import app.catalogue.item.ColorOption
import app.catalogue.item.DualPriceAlignment
import app.catalogue.item.EmptyDataItem
import app.catalogue.item.GenderER
import app.catalogue.item.HomeBusinessModel
import app.catalogue.item.HomeBusinessModelMap
import app.catalogue.item.HomeItem
import app.catalogue.item.IconColor
import app.catalogue.item.ImageElement
import app.catalogue.item.LogoImageData
import app.catalogue.item.MediaBannerErData
import app.catalogue.item.MediaBannerFloatingTicker
import app.catalogue.item.MediaBannerVerticalListData
import app.catalogue.item.MediaHolder
import app.catalogue.item.ProductCardType
import app.catalogue.item.ThemeColor
import app.catalogue.item.VideoInline
import app.cms.entity.CmsER
import app.cms.entity.children
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.environment.Environment
import com.quamenix.data.cms.entity.CmsLayoutType

/**
 * Every conversion goes through the private toLayout. The environment and region config are read
 * lazily, so nothing on them is called until a banner destination URL is resolved.
 */
class CmsPageMapper(
    private val endpoint: Environment,
    private val apiParameter: RegionConfig
) : Converter<HomeBusinessModelMap, CmsER> {

    private val scheme by lazy {
        endpoint.initialize()
        "https://"
    }
    /**
     * Host, region and locale are each fetched once on first use and reused for every later page
     * this mapper converts.
     */
    private val host by lazy { endpoint.getSecureHost() }
    private val path by lazy { endpoint.region }
    private val locale by lazy { apiParameter.locale }
    /**
     * Single and list conversions both go through toLayout, so each call advances the shared
     * banner counter.
     */
    override fun convert(entity: CmsER): HomeBusinessModelMap = toLayout(entity)
    override fun convertAll(entities: List<CmsER>): List<HomeBusinessModelMap> =
        entities.map(::toLayout)

    /**
     * Wraps the single page map in a list; unlike the MappingResponse overload, it does not throw.
     */
    fun convertPaged(entity: CmsER): List<HomeBusinessModelMap> =
        listOf(toLayout(entity))

    /**
     * A [MappingResponse] carries no CMS page, so only [convertPaged] with a [CmsER] maps pages.
     */
    override fun convertPaged(response: MappingResponse?): List<HomeBusinessModelMap> =
        throw UnsupportedOperationException("undefined")

    /**
     * Joins the base path and a link with exactly one slash between them. With host h, region r
     * and locale l, "/app/home" gives "h/r/l/app/home" and "sale" gives "h/r/l/sale".
     */
    private fun buildUrl(clusterUrl: String): String = if (clusterUrl.startsWith("/")) {
        StringBuilder(buildBasePath())
    } else {
        StringBuilder(buildBasePath()).append("/")
    }.append(clusterUrl).toString()

    /**
     * The base path adds no scheme of its own: it is what getSecureHost returns, then region and
     * locale. The same string both builds links and recognises links that point at the site root.
     */
    private fun buildBasePath() = "$host/$path/$locale"

    /**
     * Mutable state on the mapper that is never reset, so banner numbers keep growing across
     * pages. After two pages with three and two banners, the second page's item ids are 5, not 2.
     */
    private var bannerCount = 0

    /**
     * Only the first body of the result is read, and a null result or body yields a map with no
     * layouts, genders or tickers. Layout keys are the positions of the vertical-scroll children,
     * so they can have gaps.
     */
    private fun toLayout(entity: CmsER): HomeBusinessModelMap {
        val layout: HashMap<Int, HomeBusinessModel> = hashMapOf()
        val homeBody = entity.result?.body?.firstOrNull()
        val titles = homeBody?.genderTabs
        val parentLayouts = homeBody?.children
        val floatingTicker = arrayListOf<MediaBannerFloatingTicker>()
        val genderErData = arrayListOf<GenderER>()
        // Every top-level child adds one gender entry whatever its type, but only
        // VERTICAL_SCROLL_ER children add a layout. Children [vertical, other, vertical] give
        // three genders and layout keys 0 and 2.
        parentLayouts?.forEachIndexed { index, parentLayout ->
            val title = titles?.getOrNull(index)
            // When there are fewer tabs than children, the extra children get a gender entry whose
            // fields are all null.
            val genderER = GenderER(
                label = title?.label,
                url = title?.url,
                target = title?.target,
                gaCategory = title?.gaCategory,
                gaLabel = title?.gaLabel
            )
            genderErData.add(genderER)
            when (parentLayout.type) {
                CmsLayoutType.VERTICAL_SCROLL_ER -> {
                    val data = ArrayList<MediaBannerErData>()
                    parentLayout.children?.let { list ->
                        for (it in list) {
                            // Only the first child of each list entry is inspected. Entries whose
                            // first child is not a media banner are skipped and do not advance the
                            // counter.
                            val mediaBanner = it.children?.firstOrNull()
                            if (mediaBanner?.type == CmsLayoutType.MEDIA_BANNER_ER) {
                                bannerCount += 1
                                // The pattern "\\n" is the two characters backslash and n, not a
                                // newline, so only that literal escape text is removed.
                                val titleData = mediaBanner.title?.replace("\\n", "")
                                val descriptionData = mediaBanner.description?.replace("\\n", "")
                                // The media kind follows the first element's type: an image or
                                // inline video is built from it. Any other type, an empty list or
                                // missing children leave the holder's media null.
                                val media = mediaBanner.children?.let { elements ->
                                    when (elements.firstOrNull()?.type) {
                                        CmsLayoutType.IMAGE_ER -> {
                                            val data = elements.firstOrNull()
                                            // A null from withHttps becomes an empty image URL;
                                            // the image element is still built.
                                            val src = data?.src.withHttps() ?: ""
                                            ImageElement(
                                                imageUrl = src,
                                                altText = data?.alt ?: "",
                                                width = data?.width,
                                                height = data?.height
                                            )
                                        }
                                        CmsLayoutType.VIDEO_INLINE -> {
                                            val data = elements.firstOrNull()
                                            val posterImage = data?.posterImage.withHttps() ?: ""
                                            val videoUrl = data?.videoUrl.withHttps() ?: ""
                                            VideoInline(
                                                posterImage = posterImage,
                                                videoUrl = videoUrl,
                                                altText = data?.alt ?: "",
                                                loop = data?.loop ?: false,
                                                width = data?.width,
                                                height = data?.height
                                            )
                                        }
                                        else -> null
                                    }
                                }
                                val mediaBannerHolder = MediaHolder(media = media)
                                // A banner without logo images keeps a null list, while an empty
                                // CMS list gives an empty one.
                                val logoImages = mediaBanner.logoImage?.let { me ->
                                    me.map { LogoImageData(imageUrl = it.src.withHttps() ?: "", altText = it.alt) }
                                        .toCollection(arrayListOf())
                                }

                                // Each of these colour fields maps one exact colour value to the
                                // black resource; any other value, including null, falls back to
                                // the white one.
                                val color = IconColor.BLACK
                                val textColor = mediaBanner.textColor == color.color
                                val textColors = if (textColor) color.colorRes else IconColor.WHITE.colorRes

                                val price = mediaBanner.priceText
                                val priceLabel = mediaBanner.priceLabel
                                val goodsTextColor = mediaBanner.priceTextColor ?: ""
                                // A missing price colour is passed as an empty string, and
                                // ColorOption decides which resource that gives.
                                val priceTextColor = ColorOption.colorResOf(goodsTextColor)

                                val dualPriceOriginal = mediaBanner.dualPriceOriginal
                                val type = ButtonColor.BLACK
                                val isOrig = (mediaBanner.dualPriceOriginalTextColor ?: "") == type.color
                                val originalDualPriceColor = if (isOrig)
                                    type.colorRes else ButtonColor.WHITE.colorRes

                                val modelName = mediaBanner.modelName ?: ""
                                val modelNameColor = mediaBanner.modelNameColor ?: ""
                                val modelColor = ThemeColor.BLACK
                                val color2 = if (modelNameColor == modelColor.color) modelColor.colorRes
                                else ThemeColor.WHITE.colorRes
                                val copyRights = mediaBanner.copyrightText?.replace("\\n", "")
                                val copyRightsColor = mediaBanner.copyrightTextColor
                                val copyrColor = if (copyRightsColor == ColorChoice.BLACK.color)
                                    ColorChoice.BLACK.colorRes else ColorChoice.WHITE.colorRes
                                // Takes the first card type whose type equals the variant; no
                                // match gives a null variant.
                                val productCardType =
                                    mediaBanner.variant.let { value ->
                                        ProductCardType.values().find { it.type == value }
                                    }

                                val goodsTitle = mediaBanner.productName ?: ""

                                val isLeft = mediaBanner.dualPriceOriginalAlignment ==
                                        DualPriceAlignment.LEFT.dualPriceOriginalAlignment
                                val isRight = mediaBanner.dualPriceOriginalAlignment ==
                                        DualPriceAlignment.RIGHT.dualPriceOriginalAlignment
                                // LEFT is chosen both for a LEFT match and as the default, so only
                                // an exact RIGHT value moves the original price to the right.
                                val imageDualPosition =
                                    if (isLeft) DualPriceAlignment.LEFT
                                    else if (isRight) DualPriceAlignment.RIGHT else DualPriceAlignment.LEFT

                                // Links to the root or the base path open the app home page;
                                // links without the scheme are resolved against the base path.
                                val destination = if (it.url.isNotNullOrEmpty()) AppDestination(
                                    BaseProperty.Property(
                                        headerTitle = null,
                                        targetKey = it.target,
                                        headerDescription = null,
                                        url = it.url?.let { url ->
                                            when {
                                                url.isEmpty() -> ""
                                                // With base path h/r/l, the links "/", "h/r/l" and
                                                // "h/r/l/" all become "h/r/l/app/home".
                                                url == "/" || url == buildBasePath() ||
                                                        url == "${buildBasePath()}/" -> buildUrl("/app/home")
                                                !url.startsWith(scheme) -> buildUrl(url)
                                                else -> url
                                            }
                                        } ?: "",
                                        eventCategory = it.gaCategory,
                                        eventLabel = it.gaLabel
                                    )
                                ) else EmptyDataItem()

                                // Banners are added in the order the CMS lists them.
                                data.add(
                                    MediaBannerErData(
                                        videoImageData = mediaBannerHolder,
                                        title = titleData,
                                        description = descriptionData,
                                        price = price,
                                        priceLabel = priceLabel,
                                        priceColor = priceTextColor,
                                        dualPriceOriginal = dualPriceOriginal,
                                        dualPriceColor = originalDualPriceColor,
                                        textColor = textColors,
                                        modelName = modelName,
                                        modelNameColor = color2,
                                        copyrightText = copyRights,
                                        copyrightTextColor = copyrColor,
                                        logoImages = logoImages,
                                        variant = productCardType,
                                        productName = goodsTitle,
                                        destination = destination,
                                        dualPriceOriginalAlignment = imageDualPosition
                                    )
                                )
                            }
                        }
                    }
                    // genderId is the child's position, which ties this list to the gender entry
                    // built at the same index.
                    val mediaBannerVerticalListData = MediaBannerVerticalListData(
                        listItems = data,
                        genderId = index,
                        autoPlay = null,
                        adapter = null,
                        target = null,
                        isAttachedToWindow = false
                    )
                    // Both ids take the counter's value after this list's banners are counted.
                    // They equal the running total across every page this mapper has converted,
                    // not this list's size.
                    val homeItems = listOf(
                        HomeItem(
                            layoutData = mediaBannerVerticalListData,
                            destinations = emptyList(),
                            itemsId = bannerCount,
                            contentId = bannerCount
                        )
                    )
                    val element = HomeBusinessModel(items = homeItems)
                    // Indices are unique, so each key is written at most once.
                    layout[index] = element
                }
                else -> {}
            }
        }
        // Tickers are copied field by field in body order, independently of the layouts and tabs.
        homeBody?.floatingTickers?.forEach {
            floatingTicker.add(
                MediaBannerFloatingTicker(
                    enableClose = it.enableClose,
                    message = it.message,
                    linkUrl = it.linkUrl,
                    analyticsEventCategory = it.gaCategory,
                    analyticsEventLabel = it.gaLabel
                )
            )
        }
        // The three parts come from the same body but are not cross-checked. Genders has one entry
        // per top-level child, while items holds only the vertical-scroll ones.
        return HomeBusinessModelMap(
            floatingTickers = floatingTicker,
            genders = genderErData,
            items = layout
        )
    }
}
