package app.coupon4

import app.data.mapping.retryOnUnauthorizedMaybe
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa

/**
 * Reports the uses of the given stored coupons to the remote side, then loads the coupon list and
 * gives back its coupons through the repository's coupon converter. An expired session is
 * refreshed and the sync run again unless ignoreUnauthorized is false.
 */
class MemberCouponUseSpaFlow<COUPON>(
    val repository: CouponRepository2<*, *, COUPON>,
    val ignoreUnauthorized: Boolean
) : io.reactivex.rxjava3.functions.Function<List<CouponItem>, io.reactivex.rxjava3.core.SingleSource<List<COUPON>>> {

    override fun apply(usedCoupons: List<CouponItem>): io.reactivex.rxjava3.core.SingleSource<List<COUPON>> {
        val uses = io.reactivex.rxjava3.core.Completable.concat(usedCoupons.mapNotNull { coupon ->
            coupon.memberCouponId?.let {
                repository.remote.fetchCouponUsage(it, coupon.environments?.firstOrNull() ?: CouponEnvironment.STORE)
            }
        })
        val envs = listOf(CouponEnvironment.EC, CouponEnvironment.STORE)
        val coupons = repository.remote.fetchCouponList(envs, null, null, null, null).map { response ->
            val items = ((response as? SPAResponseT<*>)?.result ?: response) as? List<*>
            items.orEmpty().filterIsInstance<CouponItemSpa>().map { repository.couponMapper.convert(it) }
        }
        return uses.andThen(coupons)
            .retryOnUnauthorizedMaybe(repository.devicesDataManager, ignoreUnauthorized) { repository.refreshCoupons(false) }
    }
}
