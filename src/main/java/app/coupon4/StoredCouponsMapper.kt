package app.coupon4

import com.quamenix.data.coupon.entity.CouponItem

/**
 * Picks the stored coupons used on the device, whose use is to be reported to the remote side.
 */
object StoredCouponsMapper : io.reactivex.rxjava3.functions.Function<List<CouponItem>, List<CouponItem>> {
    override fun apply(coupons: List<CouponItem>): List<CouponItem> = coupons.filter { it.isUsed == true }
}
