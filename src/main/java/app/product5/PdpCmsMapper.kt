package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.model.PdpCmsBusinessModel
import app.model.PdpCmsItems
import app.model.PdpCmsSettings
import app.model.PdpRecommendedItems
import app.model.PdpTickerData
import com.quamenix.data.cms.entity.CmsInfoResultSpa

/**
 * Maps the product page's CMS result: a Link entry becomes its ticker, a Certona entry its
 * recommendation settings, any other entry default settings with an empty tag.
 */
class PdpCmsMapper : Converter<PdpCmsBusinessModel, CmsInfoResultSpa> {
    override fun convert(entity: CmsInfoResultSpa): PdpCmsBusinessModel =
        PdpCmsBusinessModel(entity.body.map {
            val data = when (it._type) {
                // A Link entry without a Ticker child gets default settings with an empty tag.
                "Link" -> it.children.firstOrNull { child -> child._type == "Ticker" }
                    ?.let { ticker -> PdpTickerData(it.url.orEmpty(), ticker.messageOne) } ?: PdpCmsSettings()
                "Certona" -> PdpRecommendedItems(it.heading, it.headingType, it.pageType, it.gender, it.contentsType,
                    it.schemeForRecoPF, it.schemeForRecoPF, it.platform, it.isDiscountFilter, it.categoryId, it.isArea,
                    it.isLimitedOfferFilter, it.isNewFilter)
                else -> PdpCmsSettings()
            }
            val type = when (it._type) {
                "Link" -> if (data is PdpTickerData) "Ticker" else ""
                "Certona" -> "Certona"
                else -> ""
            }
            PdpCmsItems(data, type, it.gaCategory.orEmpty(), it.gaLabel.orEmpty())
        })

    override fun convertAll(entities: List<CmsInfoResultSpa>): List<PdpCmsBusinessModel> = entities.map { convert(it) }

    /** The single response, cast to CmsInfoResultSpa, in a one-element list. */
    override fun convertPaged(response: MappingResponse?): List<PdpCmsBusinessModel> =
        listOf(convert(response as CmsInfoResultSpa))
}
