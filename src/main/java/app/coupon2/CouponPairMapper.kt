/*
 * Builds the triple that loadCoupons emits from a coupon model and its force-show flag. Local-only
 * loads group coupons with the expiry alert turned off. Otherwise the stored alert time is read,
 * and ExpirationCheckMapper groups the coupons and decides the alert.
 */
package app.coupon2

import app.coupon3.CouponListBusinessModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class CouponPairMapper(
  private val localOnly: Boolean,
  private val presenter: CouponPresenter
) : Function<Pair<CouponListBusinessModel, Boolean>, Single<Triple<String, CouponList, Boolean>>> {

  override fun apply(t: Pair<CouponListBusinessModel, Boolean>): Single<Triple<String, CouponList, Boolean>> {
    val (result, forceShow) = t

    return if (localOnly) {
      val couponListResult = CouponList.CouponListFactory.create(result.items, false)
      val memberId = result.memberId
      Single.just(Triple(memberId, couponListResult, forceShow))
    } else {
      presenter.commonPreferencesDataManager.getExpirationAlertTime()
              .flatMap(ExpirationCheckMapper(result, presenter, forceShow))
    }
  }
}
