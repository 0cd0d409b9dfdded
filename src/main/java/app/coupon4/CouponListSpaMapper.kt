package app.coupon4

import com.quamenix.data.coupon.entity.CouponItem

/**
 * Turns the stored coupons into the coupon list the screens show, with the repository's list
 * converter.
 */
class CouponListSpaMapper<COUPON_LIST : Any>(
    val repository: CouponRepository2<COUPON_LIST, *, *>
) : io.reactivex.rxjava3.functions.Function<List<CouponItem>, COUPON_LIST> {
    override fun apply(coupons: List<CouponItem>): COUPON_LIST = repository.couponListMapper.convert(coupons)
}
