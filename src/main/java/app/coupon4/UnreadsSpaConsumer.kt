package app.coupon4

import com.quamenix.data.coupon.entity.CouponUnreads

/**
 * Converts fetched unreads with the repository's unreads converter and hands them to the
 * repository's unread coupons stream.
 */
class UnreadsSpaConsumer<UNREAD_COUPON : Any>(
    val repository: CouponRepository2<*, UNREAD_COUPON, *>
) : io.reactivex.rxjava3.functions.Consumer<CouponUnreads> {
    override fun accept(unreads: CouponUnreads) {
        repository.unreadCouponsSubject.onNext(repository.couponUnreadsMapper.convert(unreads))
    }
}
