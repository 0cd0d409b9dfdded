/*
 * Maps the size service's garment support response onto GarmentSupportBusinessModel through the
 * Converter interface: convert reads the nested support object, convertAll runs convert over each
 * entity, and convertPaged returns an empty list whatever response it gets.
 */
package app.bratavio.support

import app.data.mapping.Converter
import app.cache.MappingResponse
import app.product6.GarmentSupportBusinessModel
import com.quamenix.data.bratavio.entity.GarmentSupportResponse

/** The size service's answer as the app's model; missing parts become empty strings. */
internal class GarmentSupportMapper : Converter<GarmentSupportBusinessModel, GarmentSupportResponse> {
    override fun convert(entity: GarmentSupportResponse): GarmentSupportBusinessModel {
        val support = entity.support
        return GarmentSupportBusinessModel(support?.supportedProduct?.brandId.orEmpty(), support?.supportedProduct?.productSku.orEmpty(),
            support?.supportType.orEmpty(), support?.sessionId.orEmpty())
    }

    /**
     * Keeps the input order, one model per entity; an empty list gives an empty list.
     */
    override fun convertAll(entities: List<GarmentSupportResponse>): List<GarmentSupportBusinessModel> = entities.map { convert(it) }

    override fun convertPaged(response: MappingResponse?): List<GarmentSupportBusinessModel> = emptyList()
}
