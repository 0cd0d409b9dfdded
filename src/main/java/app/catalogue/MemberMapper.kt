/*
 * Combines three roles in one class. As a Function, it builds a CouponListBusinessModel from the
 * triple's string and the first model's items, and pairs it with the account's hasLinkage. As a
 * Predicate, it passes only true. Its inject does nothing.
 */
package app.catalogue

import account.settings2.AccountSettingBusinessModel
import app.coupon3.CouponListBusinessModel
import app.injection.InjectionTarget
import dagger.android.AndroidInjector
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class MemberMapper :
  Function<Triple<CouponListBusinessModel, String, AccountSettingBusinessModel>, Pair<CouponListBusinessModel, Boolean>>,
  AndroidInjector<InjectionTarget>,
  Predicate<Boolean> {
  override fun apply(l: Triple<CouponListBusinessModel, String, AccountSettingBusinessModel>) = CouponListBusinessModel(l.second, l.first.items) to (l.third.hasLinkage)

  override fun inject(instance: InjectionTarget) {
    // Nothing to inject.
  }

  /**
   * Returns the input unchanged, so filter(MAPPER) keeps true values and drops false ones.
   */
  override fun test(t: Boolean): Boolean = t

  companion object {
    val MAPPER = MemberMapper()
    val PREDICATE = MemberMapper()

    /**
     * The coupon, member id and account triple to the coupon list and linkage pair: MAPPER.
     */
    val TRIPLE_TO_PAIR = MAPPER
  }
}
