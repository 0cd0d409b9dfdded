/*
 * Converts CMS info results into PDP CMS business models and product style results into styling
 * models, with the converter chosen by the constructor's type value. Single conversions cast the
 * input to the selected entity type, so an entity of the other type throws ClassCastException.
 * List and paged conversions work only for type 0 and throw UnsupportedOperationException for any
 * other type. Image URLs go through toAbsoluteUrl so protocol-relative links gain an https scheme.
 */
package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.model.PdpCmsBusinessModel
import app.model.PdpCmsItems
import app.model.PdpCmsSettings
import app.model.PdpRecommendedItems
import app.model.PdpTickerData
import app.product6.DefaultStyleItem2
import app.product6.ProductStylingBusinessModel
import app.product6.ProductStylingList
import app.product6.UserInfos
import app.product6.UserStyleInfosItem
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.product.entity.ProductStyleResultV2
import com.dorritor.my.catalogue.R

// type 0 maps CMS results, any other type maps product styles
internal class ResultMapper(val type: Int) : Converter<Any, Any> {

    override fun convert(entity: Any): Any = when (type) {
        0 -> convert(entity as CmsInfoResultSpa)
        else -> convert(entity as ProductStyleResultV2)
    }

    fun convert(v2: ProductStyleResultV2): ProductStylingBusinessModel {
        // Each official style keeps its id and gets an absolute image URL, under a fixed title and
        // view-more string resource.
        val official = ProductStylingList(R.string.text_official_outfit, R.string.text_app_viewmore_official_outfit, v2.defaultStyles.map { DefaultStyleItem2(it.styleId, it.imageUrl.toAbsoluteUrl()) })
        val posted = ProductStylingList(R.string.text_renleria_posted_outfit, R.string.text_renleria_view_more_postedstyling_button, v2.userStyles.map {
            // A height of 0 becomes an empty string and a blank size becomes "-". For example,
            // height 170 with size "" gives "170" and "-".
            val userInfos = UserInfos(
                    it.userInfo.image.toAbsoluteUrl(),
                    it.userInfo.name,
                    if (it.userInfo.height != 0) it.userInfo.height.toString() else "",
                    if (it.userInfo.size.isBlank().not()) it.userInfo.size else "-",
                    null,
                    null)
            UserStyleInfosItem(
                    it.styleId,
                    it.imageUrl.toAbsoluteUrl(),
                    userInfos)
        })
        return ProductStylingBusinessModel(official, posted)
    }

    fun convert(entity: CmsInfoResultSpa): PdpCmsBusinessModel {
        val items = entity.body.map {
            // Picks the payload by _type. For a Link only the first Ticker child is used, and its
            // message is paired with the entry's url, with null turned into an empty string.
            val data = when {
                // A Link entry without a Ticker child gets default settings with an empty tag.
                it._type == "Link" -> it.children.firstOrNull { child -> child._type == "Ticker" }
                    ?.let { ticker -> PdpTickerData(it.url.orEmpty(), ticker.messageOne) } ?: PdpCmsSettings()
                it._type == "Certona" -> PdpRecommendedItems(
                        it.heading,
                        it.headingType,
                        it.pageType,
                        it.gender,
                        it.contentsType,
                        it.schemeForRecoPF,
                        it.schemeForRecoPF,
                        it.platform,
                        it.isDiscountFilter,
                        it.categoryId,
                        it.isArea,
                        it.isLimitedOfferFilter,
                        it.isNewFilter
                )
                else -> PdpCmsSettings()
            }
            // Link entries with a ticker are tagged "Ticker", Certona keeps its name, and any other
            // entry gets an empty tag with default PdpCmsSettings.
            val type = when (it._type) {
                "Link" -> if (data is PdpTickerData) "Ticker" else ""
                "Certona" -> "Certona"
                else -> ""
            }
            // A null analytics category or label becomes an empty string, so every item carries
            // non-null tracking values.
            PdpCmsItems(data, type, it.gaCategory.orEmpty(), it.gaLabel.orEmpty())
        }
        return PdpCmsBusinessModel(items)
    }

    override fun convertAll(entities: List<Any>): List<Any> = when (type) {
        0 -> entities.map { convert(it as CmsInfoResultSpa) }
        else -> throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun convertPaged(entity: MappingResponse?): List<Any> = when (type) {
        // The paged response is cast to CmsInfoResultSpa and wrapped in a one-element list. A null
        // response fails the cast and throws.
        0 -> listOf(convert(entity as CmsInfoResultSpa))
        else -> throw UnsupportedOperationException("The operation is not supported.")
    }

    fun String.toAbsoluteUrl(): String = when {
        this.startsWith("//") -> "https:$this"
        else -> this
    }

}
