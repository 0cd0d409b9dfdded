package app.product5

import app.data.mapping.Converter
import app.product6.HomeStylingItem2
import app.product6.HomeStylingListBusinessModel
import com.quamenix.data.product.entity.HomeStylingListResult

class HomeStylingMapper : Converter {
    override fun convert(entity: Any): Any {
        // The cast throws ClassCastException for any entity that is not a HomeStylingListResult.
        val items = (entity as HomeStylingListResult).styles
            .map { item ->
                HomeStylingItem2(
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

    /**
     * Only single conversion is supported; both list variants always throw.
     */
    override fun convertList(entities: List<Any>): List<Any> =
        throw UnsupportedOperationException("The operation is not supported.")

    override fun convertToList(entity: Any): List<Any> =
        throw UnsupportedOperationException("The operation is not supported.")
}
