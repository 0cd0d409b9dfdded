/*
 * Maps a BasketProductCount entity to a BasketProductCountBusinessModel made of the ec, store,
 * guest and total product counts; list and paged conversion throw.
 */
package sylenex.mapper

import app.basket.BasketProductCountBusinessModel
import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.sylenex.entity.BasketProductCount
import javax.inject.Inject

class BasketProductCountMapper @Inject constructor() : Converter<Any, Any> {

    override fun convert(entity: Any): Any {
        val result = (entity as BasketProductCount)
        val items = result.result?.basketProductCountItem
        // Each count falls back to 0 on its own, so a null result yields a model of four zeros.
        val ec = items?.ec ?: 0
        val store = items?.store ?: 0
        val guest = items?.guest ?: 0
        val counts = result.result?.productsCount ?: 0
        return BasketProductCountBusinessModel(ec, store, guest, counts)
    }

    override fun convertAll(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun convertPaged(entity: MappingResponse?): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
