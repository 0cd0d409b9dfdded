/*
 * Converts a CmsInfoResultSpa CMS response into a CategoryBannerBusinessModel of banner items.
 * convert walks the CmsContentsCard body entries, then their CmsMediaCarousel content, then each
 * carousel child that is a CmsLink whose first child is a CmsImage, and turns each such link into
 * one BannerItem. Image URLs are given an https prefix where needed. Link targets are resolved
 * against the host, region and locale through buildUrl; these values are read lazily from
 * Environment and RegionConfig. The list conversions throw.
 */
package app.search3

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.data.mapping.getLocale
import app.data.mapping.getRegion
import app.environment.Environment
import app.productlist.BannerItem
import app.productlist.CategoryBannerBusinessModel
import com.quamenix.data.cms.entity.CmsInfoResultSpa

class CmsSpaMapper(
    private val endpoint: Environment,
    private val apiParameter: RegionConfig
) : Converter<Any, Any> {

    /**
     * The first read of scheme calls endpoint.initialize(); lazy makes that happen once. The other
     * three values are also computed on first use and then kept.
     */
    private val scheme by lazy { endpoint.initialize(); "https://" }
    private val domain by lazy { endpoint.getSecureHost() }
    private val country by lazy { endpoint.region }
    private val locale by lazy { apiParameter.getLocale() }

    /**
     * rawData must be a CmsInfoResultSpa or the cast throws ClassCastException. When no link
     * passes every type check, the model holds an empty list.
     */
    override fun convert(rawData: Any): Any {
        return (rawData as CmsInfoResultSpa)
            .body
            .filter { it._type == "CmsContentsCard" }
            .flatMap { body ->
                body.content.orEmpty()
                    .filter { it._type == "CmsMediaCarousel" }
                    .flatMap { carousel ->
                        carousel.children.orEmpty()
                            .mapNotNull { link ->
                                if (link._type != "CmsLink") return@mapNotNull null
                                val image = link.children?.firstOrNull()
                                // Also true when the link has no children, because image is then
                                // null, so such links are dropped together with links whose first
                                // child is another type.
                                if (image?._type != "CmsImage") return@mapNotNull null

                                var imageUrl: String? = image.smallMediumImageUrl
                                val action = link.url
                                val gaCategory = link.gaCategory.orEmpty()
                                val gaLabel = link.gaLabel.orEmpty()

                                // Handles protocol-relative sources: a value starting with two
                                // slashes becomes an https URL. A null or empty value, or one that
                                // already starts with https:, is left as it is.
                                if (imageUrl?.isNotEmpty() == true && !imageUrl.startsWith("https:")) {
                                    imageUrl = "https:$imageUrl"
                                }

                                val resolvedImage = imageUrl ?: ""
                                val resolvedAction = when {
                                    // The root path and the locale home, with or without a
                                    // trailing slash, all resolve to the app home path through
                                    // buildUrl.
                                    action == "/" || action == "$domain/$country/$locale" || action == "$domain/$country/$locale/" -> buildUrl("/app/home")
                                    // Absolute targets under the scheme pass through unchanged.
                                    // Anything else, including a null url treated as an empty
                                    // string, is made relative to the locale base.
                                    action?.startsWith(scheme) == true -> action
                                    else -> buildUrl(action ?: "")
                                }

                                BannerItem(
                                    imageUrl = resolvedImage,
                                    bannerUrl = resolvedAction,
                                    categoryName = gaCategory,
                                    labelName = gaLabel
                                )
                            }
                    }
            }
            .let { items -> CategoryBannerBusinessModel(banners = items) }
    }

    /**
     * Only single-object convert is supported; both list conversions always throw.
     */
    override fun convertAll(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun convertPaged(entity: MappingResponse?): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * With domain D, country C and locale L, "/x" and "x" both give "D/C/L/x", and "" gives
     * "D/C/L/".
     */
    fun buildUrl(params: String) =
        if (params.startsWith("/")) {
            "$domain/$country/$locale$params"
        } else {
            "$domain/$country/$locale/$params"
        }
}
