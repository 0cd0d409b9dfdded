/*
 * Converts one data-layer entity into a business model, and the type fixed at construction picks
 * the conversion: basket summary, garment support details or a user style list. Only convert does
 * work, because the list and paged conversions throw for every type. Missing nested values become
 * empty strings, zero or false, so the fields of the resulting models are never filled from a
 * null.
 */
package app.product5

import app.cache.MappingResponse
import app.data.mapping.Converter
import app.product6.BasketOrderDetailBusinessModel
import app.product6.GarmentSupportBusinessModel
import app.product6.ProductRenleRiaBusinessModel
import app.product6.UserStyleItem2
import com.quamenix.data.basket.entity.Basket
import com.quamenix.data.basket.entity.BasketOrderType
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.product.entity.ProductRenleRiaResult

/**
 * type picks the conversion: 0 for Basket, 1 for GarmentSupportResponse, any other value for
 * ProductRenleRiaResult. An entity of the wrong class fails the cast with ClassCastException.
 */
class EntityMapper(private val type: Int) : Converter<Any, Any> {
    override fun convert(entity: Any): Any {
        return when (type) {
            0 -> basketOrderEntityToModelMapper(entity as Basket)
            1 -> garmentSupportEntityToModelMapper(entity as GarmentSupportResponse)
            else -> renleRiaEntityToModelMapper(entity as ProductRenleRiaResult)
        }
    }

    /**
     * Every branch throws UnsupportedOperationException, so callers must convert entities one at a
     * time with convert.
     */
    override fun convertAll(entities: List<Any>): List<Any> {
        return when (type) {
            0 -> throw UnsupportedOperationException("The operation is not supported.")
            1 -> throw UnsupportedOperationException("The operation is not supported.")
            else -> throw UnsupportedOperationException("The operation is not supported.")
        }
    }

    /**
     * Throws for every type, even when the entity is null.
     */
    override fun convertPaged(entity: MappingResponse?): List<Any> {
        return when (type) {
            0 -> throw UnsupportedOperationException("The operation is not supported.")
            1 -> throw UnsupportedOperationException("The operation is not supported.")
            else -> throw UnsupportedOperationException("The operation is not supported.")
        }
    }

    /**
     * Builds one UserStyleItem2 per user style, keeping their order. An empty userStyles gives an
     * empty items list.
     */
    fun renleRiaEntityToModelMapper(renleRia: ProductRenleRiaResult): ProductRenleRiaBusinessModel {
        var renleRiaResponse: ArrayList<UserStyleItem2> = arrayListOf()
        for (item in renleRia.userStyles) {
            var styleItemId = item.styleId
            var styleItemImage = item.imageUrl
            var styleImg = if (styleItemImage.startsWith("//")) "https:${styleItemImage}" else styleItemImage
            var userInfoImg = item.userInfo.image
            var userImg = if (userInfoImg.startsWith("//")) "https:${userInfoImg}" else userInfoImg
            // A blank size such as "" or "  " is shown as "-".
            var userSize = if (item.userInfo.size.isNotBlank()) item.userInfo.size else "-"
            // copy keeps the other user info fields and replaces only image, size, and height,
            // which is taken from the style's modelHeight.
            var userInfoModel = item.userInfo.copy(
                image = userImg,
                height = item.modelHeight,
                size = userSize
            )

            var detailItem = UserStyleItem2(
                styleId = styleItemId,
                imageUrl = styleImg,
                userInfo = userInfoModel
            )
            renleRiaResponse.add(detailItem)
        }
        return ProductRenleRiaBusinessModel(
            items = renleRiaResponse
        )
    }

    /**
     * A null anywhere along the support path yields "" for that field.
     */
    internal fun garmentSupportEntityToModelMapper(garment: GarmentSupportResponse): GarmentSupportBusinessModel {
        return GarmentSupportBusinessModel(
            brandId = garment.support?.supportedProduct?.brandId ?: "",
            productSku = garment.support?.supportedProduct?.productSku ?: "",
            supportType = garment.support?.supportType ?: "",
            sessionId = garment.support?.sessionId ?: "",
        )
    }

    fun basketOrderEntityToModelMapper(basket: Basket): BasketOrderDetailBusinessModel {
        // A missing result, summary or price gives "", 0 or 0.0f. Only the first ALTERATION
        // addition counts. hasAlteration is true whenever one exists, even if its price is null,
        // and in that case alterationTotalPrice is 0.0f.
        return BasketOrderDetailBusinessModel(
            basketId = basket.result?.basketId ?: "",
            count = basket.result?.orderSummary?.productsCount ?: 0,
            currency = basket.result?.orderSummary?.subtotal?.price?.currency ?: "",
            subtotalPrice = basket.result?.orderSummary?.subtotal?.price?.price ?: 0.0f,
            alterationTotalPrice = basket.result?.orderSummary?.additions?.items?.firstOrNull { it.type == BasketOrderType.ALTERATION }?.price?.price
                ?: 0.0f,
            hasAlteration = basket.result?.orderSummary?.additions?.items?.firstOrNull { it.type == BasketOrderType.ALTERATION } != null,
            totalPrice = basket.result?.orderSummary?.total?.price?.price ?: 0.0f

        )
    }

}
