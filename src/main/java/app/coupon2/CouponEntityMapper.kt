/*
 * Turns a list of coupon entities into one business coupon list. Missing texts become empty
 * strings, missing flags become false, epoch-second times become Dates and environment values
 * become channels. Only convert and convertPaged work; batch and reverse conversion throw
 * UnsupportedOperationException.
 */
package app.coupon2

import app.coupon3.CouponListBusinessModel
import app.coupon3.CouponListBusinessModel.CouponChannel
import app.coupon3.CouponListBusinessModel.Item
import app.data.mapping.Converter
import com.quamenix.data.coupon.entity.CouponItem
import java.util.Date

class CouponEntityMapper : Converter<CouponListBusinessModel, List<CouponItem>> {

    override fun convert(external: List<CouponItem>): CouponListBusinessModel {
        val couponList = mutableListOf<Item>()

        external.forEach { item ->
            val id = item.couponId ?: ""
            val memberCouponId = item.memberCouponId ?: ""
            val name = item.name ?: ""
            // Times arrive in seconds and Date wants milliseconds, so 1700000000 becomes
            // 1700000000000; a null time stays null, and startTime below is handled the same way.
            val endDate = item.endTime?.let { Date(it * 1000) }

            val commentAvailableStores = item.commentAvailableStores ?: ""
            val commentCaution = item.commentCaution ?: ""
            val commentDetailedDescription = item.commentDetailedDescription ?: ""

            val imageUrl = item.image?.url
            val channels = mutableListOf<CouponChannel>()

            // Only "store" and "ec" map to channels; other values are dropped and repeats are
            // added again. A coupon with neither value gets an empty channel list and is later
            // left out of every CouponList section.
            item.environments.orEmpty()
                    .forEach {
                        when (it.value) {
                            "store" -> channels.add(CouponChannel.STORE)
                            "ec" -> channels.add(CouponChannel.EC)
                            else -> Unit
                        }
                    }

            val isUsed = item.used ?: false
            val isRead = item.read ?: false

            val data = Item(
                    id = id,
                    memberCouponId = memberCouponId,
                    name = name,
                    endTime = endDate,
                    commentAvailableStores = commentAvailableStores,
                    commentCaution = commentCaution,
                    commentDetailedDescription = commentDetailedDescription,
                    imageUrl = imageUrl,
                    environments = channels,
                    isUsed = isUsed,
                    isRead = isRead,
                    startTime = item.startTime?.let { Date(it * 1000) }
            )

            couponList.add(data)
        }

        // No entity field carries a member id, so this model's memberId is left blank.
        return CouponListBusinessModel(memberId = "", items = couponList)
    }

    override fun convertAll(entities: List<List<CouponItem>>): List<CouponListBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    fun convertBack(entity: CouponListBusinessModel): List<CouponItem> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /** The paged form for a response that holds one coupon list. */
    override fun convertPaged(response: app.cache.MappingResponse?): List<CouponListBusinessModel> =
        listOf(convert(response as List<CouponItem>))
}
