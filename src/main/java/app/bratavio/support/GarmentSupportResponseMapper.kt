/*
 * Adapts a repository's garmentSupportMapper to an RxJava Function, reading the converter from the
 * repository on each apply call.
 */
package app.bratavio.support

import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import io.reactivex.rxjava3.functions.Function

class GarmentSupportResponseMapper<T : Any, R : Any>(val mapper: GarmentSupportRepository<T>) : Function<GarmentSupportResponse, T> {

    override fun apply(source: GarmentSupportResponse): T {
        return mapper.garmentSupportMapper.convert(source)
    }
}
