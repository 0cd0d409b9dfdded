/*
 * A converter that wraps a list of strings in a FavoriteAllBusinessModel; list and paged
 * conversions return empty lists.
 */
package app.favorites

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.productlist3.FavoriteAllBusinessModel

class ListEntityMapper: Converter<Any, Any> {

  override fun convert(entity: Any): Any {
    // Only the List type is checked at runtime, so a non-String element fails later, where it is
    // read.
    entity as List<String>
    return FavoriteAllBusinessModel(entity)
  }

  override fun convertAll(entities: List<Any>): List<Any> {
    return emptyList()
  }

  override fun convertPaged(entity: MappingResponse?): List<Any> {
    entity as List<String>
    return emptyList()
  }
}
