package app.coupon4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponImage
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa

/**
 * Stores the fetched coupon list (the SPA backend's coupons in the result of its envelope, or stored-coupon entries) in
 * the local store, merged with the stored coupons' local state. An answer without coupons of either kind leaves the
 * store as it is.
 */
class CouponListSpaConsumer(
    val repository: CouponRepository2<*, *, *>
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(response: Any) {
        val items = ((response as? SPAResponseT<*>)?.result ?: response) as? List<*> ?: return
        val coupons = items.filterIsInstance<CouponItem>() + items.filterIsInstance<CouponItemSpa>().map { it.toCouponItem() }
        if (coupons.isEmpty() && items.isNotEmpty()) return
        repository.couponLocal.mergeUsageData(ArrayList(coupons.map { Pair(it, null) }), false)
    }

    /** A coupon of the SPA list as stored: its id is both the coupon's and the member coupon's. */
    private fun CouponItemSpa.toCouponItem() = CouponItem(
        couponId = id,
        memberCouponId = id,
        name = name,
        startTime = startTime,
        endTime = endTime,
        commentAvailableStores = availableShop,
        commentCaution = notes,
        commentDetailedDescription = description,
        image = imageUrl?.let { CouponImage(it) },
        environments = environments
    )
}
