package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.ProductRenleRiaBusinessModel
import app.product6.UserStyleItem2
import com.quamenix.data.product.entity.ProductRenleRiaResult

/**
 * Maps a product's style hints page to the outfits users posted. Protocol-relative image URLs get
 * "https:" in front, the style's model height becomes the poster's height and a blank size shows
 * as "-".
 */
class StyleHintMapper : Converter<ProductRenleRiaBusinessModel, ProductRenleRiaResult> {
    override fun convert(entity: ProductRenleRiaResult): ProductRenleRiaBusinessModel =
        ProductRenleRiaBusinessModel(entity.userStyles.map { style ->
            UserStyleItem2(
                styleId = style.styleId,
                imageUrl = style.imageUrl.withScheme(),
                userInfo = style.userInfo.copy(
                    image = style.userInfo.image.withScheme(),
                    height = style.modelHeight,
                    size = style.userInfo.size.ifBlank { "-" }
                )
            )
        })

    /**
     * Only single conversion is supported; the list and paged forms always throw.
     */
    override fun convertAll(entities: List<ProductRenleRiaResult>): List<ProductRenleRiaBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertPaged(response: MappingResponse?): List<ProductRenleRiaBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    private fun String.withScheme(): String = if (startsWith("//")) "https:$this" else this
}
