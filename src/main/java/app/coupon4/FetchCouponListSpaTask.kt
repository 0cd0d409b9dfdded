package app.coupon4

import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy

/**
 * The coupon list request repeated after the session was refreshed, with the first request's
 * arguments; the repeat is not retried again.
 */
class FetchCouponListSpaTask(
    val repository: CouponRepository2<*, *, *>,
    val shopIds: List<String>?,
    val order: CouponOrder?,
    val sortBy: CouponSortBy?,
    val showValidate: List<String>?,
    val activeTest: Boolean?,
    val showAll: Boolean?
) : () -> io.reactivex.rxjava3.core.Completable {
    override fun invoke(): io.reactivex.rxjava3.core.Completable =
        repository.refreshCouponList(shopIds, order, sortBy, showValidate, activeTest, showAll, false)
}
