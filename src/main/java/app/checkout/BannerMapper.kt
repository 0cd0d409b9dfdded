package app.checkout

import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import app.cache.MappingResponse
import app.data.mapping.Converter
import app.model.MemberBannerBusinessModel

class BannerMapper : Converter<MemberBannerBusinessModel, CmsMembershipBannerSpa> {
    fun toDomain(entity: CmsMembershipBannerSpa): MemberBannerBusinessModel {
        val contentByCustomerTrace = mutableMapOf<String, MemberBannerBusinessModel.Content>()

        // Plain let rather than ?.let, so the key is always written: a missing banner or empty
        // body gives a Content with both fields null, and the map always holds three entries.
        entity.unlinked.let { banner ->
            contentByCustomerTrace["unlinked"] = MemberBannerBusinessModel.Content(
                linkUrl = banner?.body?.firstOrNull()?.url,
                imageUrl = banner?.body?.firstOrNull()?.children?.firstOrNull()?.smallMediumImageUrl
            )
        }

        entity.registered.let { banner ->
            contentByCustomerTrace["registered"] = MemberBannerBusinessModel.Content(
                linkUrl = banner?.body?.firstOrNull()?.url,
                imageUrl = banner?.body?.firstOrNull()?.children?.firstOrNull()?.smallMediumImageUrl
            )
        }

        entity.unregistered.let { banner ->
            contentByCustomerTrace["unregistered"] = MemberBannerBusinessModel.Content(
                linkUrl = banner?.body?.firstOrNull()?.url,
                imageUrl = banner?.body?.firstOrNull()?.children?.firstOrNull()?.smallMediumImageUrl
            )
        }

        return MemberBannerBusinessModel(
            type = contentByCustomerTrace
        )
    }

    override fun convert(entity: CmsMembershipBannerSpa): MemberBannerBusinessModel =
        toDomain(entity)

    override fun convertAll(entities: List<CmsMembershipBannerSpa>): List<MemberBannerBusinessModel> =
        entities.map { toDomain(it) }

    /**
     * The response must be a CmsMembershipBannerSpa; the result is always a one-element list.
     */
    override fun convertPaged(response: MappingResponse?): List<MemberBannerBusinessModel> =
        listOf(toDomain(response as CmsMembershipBannerSpa))
}
