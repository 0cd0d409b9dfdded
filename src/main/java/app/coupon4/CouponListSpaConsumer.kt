package app.coupon4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponItem

/**
 * Stores the fetched coupon list (the list itself, or the result of its envelope) in the local
 * store, merged with the stored coupons' local state. An answer without stored-coupon entries
 * leaves the store as it is.
 */
class CouponListSpaConsumer(
    val repository: CouponRepository2<*, *, *>
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(response: Any) {
        val items = ((response as? SPAResponseT<*>)?.result ?: response) as? List<*> ?: return
        val coupons = items.filterIsInstance<CouponItem>()
        if (coupons.isEmpty() && items.isNotEmpty()) return
        repository.couponLocal.mergeUsageData(ArrayList(coupons.map { Pair(it, null) }), false)
    }
}
