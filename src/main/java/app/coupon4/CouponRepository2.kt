/*
 * Keeps coupons in step between a remote data source and the local ObjectBox store, and exposes
 * flags, unread counts and the coupon list as observables. Remote fetches for unreads and for the
 * coupon list become Completables, and a consumer built with this repository receives each
 * successful response. Each of these Completables is wrapped by retryOnUnauthorizedSingle,
 * together with the session source and a task holding the same inputs. Observers of the coupon
 * list read the local store, so they see new values once stored coupons are written. Marking and
 * deleting coupons write locally, and deletion then runs refreshCoupons.
 */
package app.coupon4

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

class CouponRepository2<COUPON_LIST : Any, UNREAD_COUPON : Any, COUPON>(
    val remote: CouponDataSource,
    val couponLocal: CouponLocalStore,
    val couponListMapper: Converter<COUPON_LIST, List<CouponItem>>,
    val couponUnreadsMapper: Converter<UNREAD_COUPON, CouponUnreads>,
    val couponMapper: Converter<COUPON, CouponItemSpa>,
    val devicesDataManager: SessionStateSource
) : CouponRepository<COUPON_LIST, UNREAD_COUPON, COUPON> {

    val unreadCouponsSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<UNREAD_COUPON> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    private val couponListSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<COUPON_LIST> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    val hiddenSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * ObservableHide passes on the subject's values but hides its identity, so callers cannot cast
     * it back and push values into it.
     */
    override fun observeFlags(): ObservableHide<Boolean> {
        return ObservableHide(hiddenSubject)
    }

    override fun observeUnreads(): ObservableHide<UNREAD_COUPON> {
        return ObservableHide(unreadCouponsSubject)
    }

    /**
     * ObjectBox emits the stored coupons again after the box changes, and CouponListSpaMapper
     * converts each emission using this repository.
     */
    override fun observeCoupons(): ObservableMap<List<CouponItem>, COUPON_LIST> {
        return ObservableMap(couponLocal.observeAll(), CouponListSpaMapper(this))
    }

    override fun refreshUnreads(activeTest: Boolean?, ignoreUnauthorized: Boolean): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext {
        val fetchUnreads = remote.fetchUnreads(activeTest)
        // UnreadsSpaConsumer sees the fetched unreads only on success, and the Single is reduced
        // to a Completable, so callers get only completion or an error.
        val observeUnreads = io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(fetchUnreads, UnreadsSpaConsumer(this)))

        // The retry helper gets the session source, the ignoreUnauthorized flag and a
        // FetchUnreadsSpaTask that holds this repository and activeTest.
        return retryOnUnauthorizedSingle(
            observeUnreads, devicesDataManager, ignoreUnauthorized,
            FetchUnreadsSpaTask(this, activeTest)
        )
    }


    override fun refreshCoupons(ignoreUnauthorized: Boolean): io.reactivex.rxjava3.core.Single<List<COUPON>> {
        // reads the stored coupons, then syncs them with the remote side
        val localCoupons = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable { couponLocal.box.all }
        // SingleFromCallable defers the call, so the box is read only when the Single is
        // subscribed; StoredCouponsMapper then converts that list.
        val mappedCoupons = io.reactivex.rxjava3.internal.operators.single.SingleMap(localCoupons, StoredCouponsMapper)
        // MemberCouponUseSpaFlow, given this repository and ignoreUnauthorized, supplies the next
        // Single from the mapped coupons, and that Single's result becomes the returned list.
        return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(mappedCoupons, MemberCouponUseSpaFlow(this, ignoreUnauthorized))
    }

    override fun refreshCouponList(
        shopIds: List<String>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        showValidate: List<String>?,
        activeTest: Boolean?,
        showAll: Boolean?,
        ignoreUnauthorized: Boolean
    ): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext {
        // EC and STORE are always both requested; shopIds and showValidate reach only the retry
        // task, and showAll is sent as the validate flag.
        val envs = listOf(CouponEnvironment.EC, CouponEnvironment.STORE)
        val couponList = remote.fetchCouponList(envs, order, sortBy, activeTest, showAll)
        val fetchAll = io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(couponList, CouponListSpaConsumer(this)))
        return retryOnUnauthorizedSingle(
            fetchAll, devicesDataManager,
            ignoreUnauthorized, FetchCouponListSpaTask(this, shopIds, order, sortBy, showValidate, activeTest, showAll)
        )
    }

    /**
     * couponLocal.delete runs when the Completable is subscribed and stores the matching coupon
     * with isRead set, through CouponTask 0; an unknown id completes without any change.
     */
    override fun markCouponUsed(id: String): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
            { couponLocal.delete(id) }
        )
    }

    /**
     * Stored coupons are first set to used and not new, then refreshCoupons(true) runs and its
     * list is dropped; if the first step fails, the refresh is never subscribed.
     */
    override fun deleteMemberCoupons(memberCouponIds: ArrayList<*>): io.reactivex.rxjava3.core.Completable {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
            { couponLocal.markAllUsed(memberCouponIds) }
        ).andThen(refreshCoupons(true).ignoreElement())
    }
}
