/*
 * Groups coupons and allows the expiry alert only when no alert time is stored or more than a day
 * has passed since it. When the alert is raised, the current time is saved before the triple is
 * emitted, which starts a new one-day wait.
 */
package app.coupon2

import app.coupon3.CouponListBusinessModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Date

class ExpirationCheckMapper(
  private val couponResult: CouponListBusinessModel,
  private val presenter: CouponPresenter,
  private val forceShow: Boolean
) : Function<Long, Single<Triple<String, CouponList, Boolean>>> {

  override fun apply(t: Long): Single<Triple<String, CouponList, Boolean>> {
    val lastFetchedTime = t
    val couponList = couponResult.items
    // A stored 0 means no alert has been shown yet, so the alert is allowed; a time stored 25
    // hours ago is also past the 86400000 ms window.
    val isLastFetchExpire = if (lastFetchedTime != 0L) {
      val lastFetchedDate = Date(lastFetchedTime)
      // expired once more than a day has passed since the stored time
      Date().after(Date(lastFetchedDate.time + 86400000))
    } else {
      true
    }

    val couponListResult2 = CouponList.CouponListFactory.create(couponList, isLastFetchExpire)
    val isAlertExpire = couponListResult2.shouldAlertExpirationDate
    val memberId = couponResult.memberId
    return if (isAlertExpire) {
      presenter.commonPreferencesDataManager
              .saveExpirationAlertTime(System.currentTimeMillis())
              .andThen(Single.just(Triple(memberId, couponListResult2, forceShow)))
    } else Single.just(Triple(memberId, couponListResult2, forceShow))
  }
}
