/*
 * Maps a Coupon entity to a CouponDetailBusinessModel by reading every field from its nullable
 * result. Single, list and paged conversion all go through the same private extension.
 */
package app.coupon

import app.data.mapping.Converter
import com.quamenix.data.coupon.entity.Coupon
import coupon.CouponDetailBusinessModel
import java.util.Date

class CouponMapper : Converter<Coupon, CouponDetailBusinessModel> {

    override fun convert(entity: Coupon): CouponDetailBusinessModel {
        return entity.toBusinessModel()
    }

    override fun convertAll(entities: List<Coupon>): List<CouponDetailBusinessModel> {
        return entities.map { it.toBusinessModel() }
    }

    /**
     * Wraps the one converted coupon in a one-element list.
     */
    override fun convertPaged(entity: Coupon): List<CouponDetailBusinessModel> {
        return listOf(entity.toBusinessModel())
    }

    /**
     * A null result gives empty strings for the text fields and null for endTime and imageUrl.
     * endTime is seconds, taken through toLong and multiplied by 1000 for Date, so 90 becomes
     * 90000 ms.
     */
    private fun Coupon.toBusinessModel(): CouponDetailBusinessModel = CouponDetailBusinessModel(
        couponId = result?.couponId ?: "",
        name = result?.name ?: "",
        endTime = result?.endTime?.let { time -> Date(time.toLong() * 1000L) },
        commentAvailableStores = result?.commentAvailableStores ?: "",
        commentCaution = result?.commentCaution ?: "",
        commentDetailedDescription = result?.commentDetailedDescription ?: "",
        imageUrl = result?.image?.url
    )
}
