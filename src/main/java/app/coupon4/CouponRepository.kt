package app.coupon4

import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The member's coupons: COUPON_LIST is the stored list as the screens show it, UNREAD_COUPON the
 * count of unread coupons and COUPON one coupon's details.
 */
interface CouponRepository<COUPON_LIST : Any, UNREAD_COUPON, COUPON> {

    /** Whether the coupons are to be hidden. */
    fun observeFlags(): Observable<Boolean>

    /** The unread coupons, again on each refresh. */
    fun observeUnreads(): Observable<UNREAD_COUPON & Any>

    /**
     * Loads the unread coupons from the remote side; with ignoreUnauthorized an expired session is
     * not retried.
     */
    fun refreshUnreads(activeTest: Boolean?, ignoreUnauthorized: Boolean): Completable

    /** The stored coupon list, again on each change. */
    fun observeCoupons(): Observable<COUPON_LIST>

    /**
     * Syncs the stored coupons with the remote side and gives them back; with ignoreUnauthorized
     * an expired session is not retried.
     */
    fun refreshCoupons(ignoreUnauthorized: Boolean): Single<List<COUPON>>

    /** Marks the coupon id as used in the store. */
    fun markCouponUsed(id: String): Completable

    /** Deletes the used member coupons, then refreshes the coupons. */
    fun deleteMemberCoupons(memberCouponIds: ArrayList<*>): Completable

    /**
     * Loads the member's coupon list from the remote side in the given order and stores it; with
     * ignoreUnauthorized an expired session is not retried.
     */
    fun refreshCouponList(
        shopIds: List<String>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        showValidate: List<String>?,
        activeTest: Boolean?,
        showAll: Boolean?,
        ignoreUnauthorized: Boolean
    ): Completable
}
