package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.DefaultStyleItem2
import app.product6.ProductStyleBookBusinessModel
import com.quamenix.data.product.entity.ProductStyleBookResult

/**
 * Maps a product's style book page to its official outfits; a protocol-relative image URL gets
 * "https:" in front.
 */
class StyleBookMapper : Converter<ProductStyleBookBusinessModel, ProductStyleBookResult> {
    override fun convert(entity: ProductStyleBookResult): ProductStyleBookBusinessModel =
        ProductStyleBookBusinessModel(entity.defaultStyles.map {
            DefaultStyleItem2(it.styleId, it.imageUrl.let { img -> if (img.startsWith("//")) "https:$img" else img })
        })

    /**
     * Only single conversion is supported; the list and paged forms always throw.
     */
    override fun convertAll(entities: List<ProductStyleBookResult>): List<ProductStyleBookBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertPaged(response: MappingResponse?): List<ProductStyleBookBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")
}
