package app.coupon4

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads

/**
 * Both the REST and SPA backends implement this. Each one may ignore some of the optional
 * arguments.
 */
interface CouponDataSource {
    fun fetchUnreads(testMode: Boolean?): wq.p_2<CouponUnreads>
    /**
     * All usage details after environment default to null, so callers pass only the ones they
     * know.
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
    ): dr.r_2
    fun fetchCouponList(
        environments: List<CouponEnvironment>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        isTestMode: Boolean?,
        validate: Boolean?
    ): ir.h
}
