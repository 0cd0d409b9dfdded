package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.CollectionProductBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductDetailResult

/**
 * The products of the page's CMS product collections. They come from the product sync of the
 * detail response; the ProductSync this tree reads carries no collection items yet (ProductMapper,
 * which maps them, stays out of the build), so every response gives an empty collection.
 */
class CollectionProductMapper : Converter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>> {

    override fun convert(entity: SPAResponseT<ProductDetailResult>): CollectionProductBusinessModel =
        CollectionProductBusinessModel(emptyList())

    override fun convertAll(entities: List<SPAResponseT<ProductDetailResult>>): List<CollectionProductBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertPaged(response: MappingResponse?): List<CollectionProductBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")
}
