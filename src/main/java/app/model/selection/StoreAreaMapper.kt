/*
 * Converts StoreAreaResult entities into StoreAreaBusinessModel objects, copying each item's area
 * code and name. Each Converter entry point casts its input to StoreAreaResult and delegates to
 * toAreaList, so any other type fails the cast. A null entity in convertPaged also fails.
 */
package app.model.selection

import app.cache.MappingResponse
import com.quamenix.data.store.entity.StoreAreaResult
import app.data.mapping.Converter
import app.stock.StoreAreaBusinessModel
import app.stock.StoreAreaItemBusinessModel

class StoreAreaMapper : Converter<Any, Any> {
    fun toAreaList(entity: StoreAreaResult): StoreAreaBusinessModel =
        StoreAreaBusinessModel(ArrayList(entity.items.orEmpty().map {
            StoreAreaItemBusinessModel(
                areaCode = it.areaCode,
                areaName = it.areaName
            )
        }))

    override fun convert(entity: Any): Any = toAreaList(entity as StoreAreaResult)

    override fun convertAll(entities: List<Any>): List<Any> =
        entities.map { toAreaList(it as StoreAreaResult) }

    override fun convertPaged(entity: MappingResponse?): List<Any> =
        listOf(toAreaList(entity as StoreAreaResult))
}
