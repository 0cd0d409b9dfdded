/*
 * Reduces a CouponUnreads entity to its unread count, with 0 when result or count is null. The
 * MappingResponse override casts to CouponUnreads, throwing on null or another type, and returns
 * the count in a one-element list.
 */
package app.coupon

import app.data.mapping.Converter
import com.quamenix.data.coupon.entity.CouponUnreads

class CouponUnreadsMapper : Converter<Int, CouponUnreads> {

    override fun convert(entity: CouponUnreads): Int = entity.toUnreadCount()

    override fun convertAll(entities: List<CouponUnreads>): List<Int> =
        entities.map { it.toUnreadCount() }

    fun convertPaged(entity: CouponUnreads): List<Int> =
        listOf(entity.toUnreadCount())

    private fun CouponUnreads.toUnreadCount(): Int = result?.count ?: 0

    /** The paged form for a response that holds one unread count. */
    override fun convertPaged(response: app.cache.MappingResponse?): List<Int> = convertPaged(response as CouponUnreads)
}
