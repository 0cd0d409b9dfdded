/*
 * A converter that discards its input: a single entity becomes a FavoriteAllBusinessModel with
 * null content, and list or paged conversions return empty lists.
 */
package app.favorites

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.productlist3.FavoriteAllBusinessModel

class EmptyEntityMapper: Converter<Any, Any> {
  override fun convert(entity: Any): Any {
    // The cast throws ClassCastException if entity is not a List.
    entity as List<*>
    return FavoriteAllBusinessModel(null)
  }

  override fun convertAll(entities: List<Any>): List<Any> {
    return emptyList()
  }

  override fun convertPaged(entity: MappingResponse?): List<Any> {
    entity as List<*>
    return emptyList()
  }
}
