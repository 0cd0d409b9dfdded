/*
 * Builds a product list model from the ranking section of a recommendation response, keeping its
 * title and setting no aggregations. Only convert works, since convertAll and convertPaged throw
 * UnsupportedOperationException.
 */
package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.productlist.ProductListBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductRecommendationResult

class RankingRecommendationMapper : Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>> {

  override fun convert(entity: SPAResponseT<ProductRecommendationResult>): ProductListBusinessModel {
    // totalCount is taken from the raw ranking item list, and a missing section or list gives 0
    // and no items.
    return ProductListBusinessModel(
        unfilteredItems = (entity.result?.ranking?.items.orEmpty()).toProductItems(),
        totalCount = entity.result?.ranking?.items.orEmpty().size,
        title = entity.result?.ranking?.title, aggregations = null)
  }

  override fun convertAll(entities: List<SPAResponseT<ProductRecommendationResult>>): List<ProductListBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

  override fun convertPaged(response: MappingResponse?): List<ProductListBusinessModel> {
    throw UnsupportedOperationException("The operation is not supported.")
  }

}
