/*
 * Declares the remote coupon calls that the REST and SPA sources both implement: unread counts,
 * reporting a coupon's use, and fetching the coupon list.
 */
package app.coupon4

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads

interface CouponDataSource {
    fun fetchUnreads(testMode: Boolean?): io.reactivex.rxjava3.core.Single<CouponUnreads>
    /**
     * Usage details default to null, so callers pass only what they have; the SPA source sends
     * neither environment nor receiptId.
     */
    fun fetchCouponUsage(
        couponId: String,
        environment: CouponEnvironment,
        usedAt: Long? = null,
        shopId: String? = null,
        shopName: String? = null,
        posId: String? = null,
        receiptId: String? = null,
        memo: String? = null
    ): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
    fun fetchCouponList(
        environments: List<CouponEnvironment>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        isTestMode: Boolean?,
        validate: Boolean?
    ): io.reactivex.rxjava3.core.Single<*>
}
