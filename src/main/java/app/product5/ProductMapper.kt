/*
 * Converts raw product responses into business models, and the constructor argument picks the
 * path. Kind 0 reads the CMS collection items of a detail response and turns them into style and
 * color pairs. Any other kind reads a style book result into default style items. Paged and list
 * conversion throw UnsupportedOperationException, so only convert can be used.
 */
package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.CollectionProductBusinessModel
import app.product6.CollectionProductModel
import app.product6.DefaultStyleItem2
import app.product6.ProductStyleBookBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.CmsProductCollectionItem
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductStyleBookResult

private class ProductMapper(private val kind: Int) : Converter {
    override fun convert(input: Any): Any? {
        if (kind == 0) {
            // A null result, sync or content yields an empty collection model instead of null, and
            // items whose productIds.default is null add nothing.
            return ((input as SPAResponseT<*>).result as ProductDetailResult?)?.productSync?.content?.filterIsInstance<CmsProductCollectionItem>()
                ?.flatMap { it ->
                    it.productIds?.default?.let {
                        // Only IDs with at least two dashes pass. In "AB-12-34" the first and last
                        // dash differ, so it is kept, while "AB-12", or an ID with no dash, has
                        // equal indexes and is dropped.
                        return@flatMap it.filter { it.indexOf("-") != it.lastIndexOf("-") }
                            .map { item ->
                                val styleId = item.substring(0, item.lastIndexOf("-"))
                                val colorId = item.substring(
                                    item.lastIndexOf("-") + 1,
                                    item.length
                                )

                                CollectionProductModel(styleId, colorId)
                            }
                    } ?: emptyList<CollectionProductModel>()
                }?.let { CollectionProductBusinessModel(it) }
                ?: CollectionProductBusinessModel(emptyList())

        }
        // Image paths that start with "//" get an "https:" prefix, and all other paths pass
        // through unchanged.
        return (input as ProductStyleBookResult).defaultStyles.map {
            DefaultStyleItem2(
                it.styleId,
                it.imageUrl.let { img -> if (img.startsWith("//")) "https:$img" else img })
        }.let { ProductStyleBookBusinessModel(it) }
    }

    override fun convertPaged(input: MappingResponse) =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertAll(entities: List<*>) =
        throw UnsupportedOperationException("The operation is not supported.")

}
