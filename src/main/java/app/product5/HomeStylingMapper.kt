/*
 * Maps a home styling list result into a business model by copying each style's id and image URL
 * in order, adding an https: prefix to non-empty URLs that lack one. Only single conversion is
 * supported; the list and paged variants throw UnsupportedOperationException.
 */
package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.HomeStylingItem
import app.product6.HomeStylingListBusinessModel
import com.quamenix.data.product.entity.HomeStylingListResult

class HomeStylingMapper : Converter<HomeStylingListBusinessModel, HomeStylingListResult> {
    override fun convert(entity: HomeStylingListResult): HomeStylingListBusinessModel {
        val items = entity.styles
            .map { item ->
                HomeStylingItem(
                    styleId = item.styleId,
                    imageUrl = item.styleImageUrl.let {
                        if (it.startsWith("https:") || it.isEmpty()) {
                            it
                        } else {
                            "https:$it"
                        }
                    }
                )
            }

        return HomeStylingListBusinessModel(items)
    }

    override fun convertAll(entities: List<HomeStylingListResult>): List<HomeStylingListBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertPaged(response: MappingResponse?): List<HomeStylingListBusinessModel> =
        throw UnsupportedOperationException("The operation is not supported.")
}
