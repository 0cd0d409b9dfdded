package app.bratavio.support

import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import yq.j_2

/**
 * Delegates to the repository's garmentSupportMapper, so replacing that converter changes every
 * mapped response.
 */
class GarmentSupportResponseMapper<T, R : Any>(val mapper: GarmentSupportRepository<T>) : j_2<GarmentSupportResponse, T> {

    override fun apply(source: GarmentSupportResponse): T {
        return mapper.garmentSupportMapper.convert(source)
    }
}
