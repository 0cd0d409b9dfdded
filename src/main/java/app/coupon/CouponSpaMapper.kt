/*
 * Turns CouponItemSpa entities into CouponDetailBusinessModel values through one private extension
 * shared by single, list and paged conversion. The convertPaged override taking a MappingResponse
 * casts it to CouponItemSpa, which throws for a null or differently typed response. It then
 * delegates to the public overload, which wraps the coupon in a one-element list.
 */
package app.coupon

import app.data.mapping.Converter
import com.quamenix.data.coupon.entity.CouponItemSpa
import coupon.CouponDetailBusinessModel
import java.util.Date

class CouponSpaMapper : Converter<CouponDetailBusinessModel, CouponItemSpa> {

    override fun convert(entity: CouponItemSpa): CouponDetailBusinessModel = entity.toBusinessModel()

    override fun convertAll(entities: List<CouponItemSpa>): List<CouponDetailBusinessModel> =
        entities.map { it.toBusinessModel() }

    fun convertPaged(entity: CouponItemSpa): List<CouponDetailBusinessModel> =
        listOf(entity.toBusinessModel())

    /**
     * Missing name, shop, notes and description become empty strings, while id and imageUrl pass
     * through as they are. endTime seconds are multiplied by 1000 for Date, so 90 gives 90000 ms,
     * and null stays null.
     */
    private fun CouponItemSpa.toBusinessModel(): CouponDetailBusinessModel = CouponDetailBusinessModel(
        id = id,
        name = name.orEmpty(),
        endTime = endTime?.let { time -> Date(time * 1000L) },
        commentAvailableStores = availableShop.orEmpty(),
        commentCaution = notes.orEmpty(),
        commentDetailedDescription = description.orEmpty(),
        imageUrl = imageUrl
    )

    /** The paged form for a response that holds one coupon. */
    override fun convertPaged(response: app.cache.MappingResponse?): List<CouponDetailBusinessModel> =
        convertPaged(response as CouponItemSpa)
}
