package app.coupon4

import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.coupon.entity.CouponUsageData
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import kotlin.Pair

class CouponLocalStore(val boxStore: BoxStore, val couponBox: Box<CouponItem>) {

    /** The coupon box, under the name the coupon actions use. */
    val box: Box<CouponItem>
        get() = couponBox

    /**
     * The id is matched ignoring case. When nothing matches, the call does nothing.
     */
    fun markAsUsed(memberCouponId: String) {
        val localCoupon = couponBox.query().apply {
            equal(CouponItem_.memberCouponId, memberCouponId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }.build().findFirst()

        if (localCoupon != null) {
            couponBox.put(localCoupon.copy(isUsed = true))
        }
    }

    /**
     * What an opened unread coupon calls: the coupon with this id (matched ignoring case) is stored
     * as read, as CouponTask 0 does; it stays in the list. When nothing matches, the call does nothing.
     */
    fun delete(memberCouponId: String) {
        CouponTask(0, this, memberCouponId).run()
    }

    /**
     * Stores the coupons with these member coupon ids (matched ignoring case) again as used and no
     * longer new; ids with no stored coupon are not found.
     */
    fun markAllUsed(memberCouponIds: List<*>) {
        val coupons = box.query().`in`(
            CouponItem_.memberCouponId,
            memberCouponIds.map { it as String }.toTypedArray(),
            QueryBuilder.StringOrder.CASE_INSENSITIVE
        ).build().find()
        box.put(coupons.map { it.copy(isUsed = true, isNew = false) })
    }

    fun observeAll(): io.reactivex.rxjava3.core.Observable<List<CouponItem>> {
        return io.objectbox.rx3.RxQuery.observable(
            couponBox.query().build()
        )
    }

    fun mergeUsageData(data: ArrayList<Pair<CouponItem, CouponUsageData?>>, isB2B: Boolean) {
        // fetch local coupons
        val couponIds = data.mapNotNull { it.first.memberCouponId }
        val localCoupons = couponBox.query()
            .`in`(CouponItem_.memberCouponId, couponIds.toTypedArray(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .find()

        // merge usage and remote coupon data to local coupons
        val mergedData = data.map { (coupon, usageData) ->
            val localCoupon = localCoupons.find { coupon.memberCouponId.equals(it.memberCouponId, ignoreCase = true) }
            coupon.mergeWith(localCoupon, usageData, isB2B)
        }

        boxStore.runInTx(
            Runnable {
                // The stored coupons are replaced by the merged list in one transaction.
                couponBox.removeAll()
                couponBox.put(mergedData)
            }
        )
    }
}
