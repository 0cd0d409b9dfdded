/*
 * Turns a live-station schedule result into the banner model child by child, filling defaults for
 * missing fields. Images go through toImage, and each child's url goes through toLink, which
 * builds relative links from the lazily read host plus the region and locale of apiParameter.
 */
package solvoria

import app.binding2.withHttps
import app.cache.MappingResponse
import app.data.mapping.Converter
import app.data.mapping.RegionConfig
import app.environment.Environment
import com.quamenix.data.quaroVex.entity.QuaroVexImageEr
import com.quamenix.data.quaroVex.entity.QuaroVexResult
import quarovex.DrateLixBusinessModel
import quarovex.QuaroVexChild
import quarovex.QuaroVexImage

/**
 * Maps the live-station schedule to the banner model. Links without the scheme are resolved
 * against "$host/$region/$locale", as the CMS page mapper does.
 */
class QuaroVexMapper(
    private val endpoint: Environment,
    private val apiParameter: RegionConfig
) : Converter<DrateLixBusinessModel, QuaroVexResult> {

    /**
     * Evaluated once, on the first non-empty link that toLink checks, so endpoint.initialize()
     * runs before toLink first reads host.
     */
    private val scheme by lazy {
        endpoint.initialize()
        "https://"
    }
    private val host by lazy { endpoint.getSecureHost() }

    /**
     * A null children list gives a banner with no children, a missing isDisplay counts as false,
     * and absent images stay null.
     */
    override fun convert(entity: QuaroVexResult): DrateLixBusinessModel = DrateLixBusinessModel(
        startTime = entity.startTime,
        endTime = entity.endTime,
        quaroVexChildren = entity.children.orEmpty().map { child ->
            QuaroVexChild(
                promotionText = child.promotionText,
                promotionalImage = child.promotionalImage?.let(::toImage),
                brandLogo = child.brandLogo?.let(::toImage),
                icon = child.icon?.let(::toImage),
                gaCategory = child.gaCategory,
                gaLabel = child.gaLabel,
                // An unknown or missing destination shows on no page.
                destination = QuaroVexDestination.values().find { it.destination == child.destination }
                    ?: QuaroVexDestination.NO_LIVE_STATION,
                link = child.url?.let(::toLink),
                isDisplay = child.isDisplay ?: false
            )
        }
    )

    override fun convertAll(entities: List<QuaroVexResult>): List<DrateLixBusinessModel> =
        entities.map(::convert)

    /**
     * A [MappingResponse] carries no live-station schedule.
     */
    override fun convertPaged(response: MappingResponse?): List<DrateLixBusinessModel> =
        throw UnsupportedOperationException("undefined")

    private fun toImage(image: QuaroVexImageEr) = QuaroVexImage(image.src.withHttps(), image.alt)

    private fun toLink(url: String): String = when {
        url.isEmpty() || url.startsWith(scheme) -> url
        url.startsWith("/") -> "$host/${apiParameter.region}/${apiParameter.locale}$url"
        else -> "$host/${apiParameter.region}/${apiParameter.locale}/$url"
    }
}
