/*
 * Declares the coupon use case that the presenter implements, mixing calls that subscribe
 * internally with Rx streams the caller must subscribe to. loadCoupons emits the member id, the
 * grouped list and a force-show flag.
 */
package app.coupon2

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CouponContract : UseCase {

    fun observeAccount()
    fun observeAccountChanges()

    fun observeRemoteFlag(): Observable<Boolean>

    fun fetchCouponCounts(): Completable
    fun observeSignedIn(): Observable<Boolean>

    fun markCouponUsed(memberCouponId: String): Completable

    fun loadCoupons(localOnly: Boolean): Observable<Triple<String, CouponList, Boolean>>
    fun getLastUpdated(): Single<Long>
    fun useCoupons(usedList: ArrayList<*>): Completable
    fun refreshCoupons()
}
