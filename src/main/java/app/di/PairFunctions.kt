package app.di

import app.coupon3.CouponListBusinessModel
import dagger.android.AndroidInjector
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import onboarding2.OnboardingFragment

/**
 * Each instance can act in any of the three roles. firstSelector and negator differ only in how
 * callers use them.
 */
class PairFunctions :
  AndroidInjector<OnboardingFragment>,
  Function<Pair<CouponListBusinessModel, *>, CouponListBusinessModel>,
  Predicate<Boolean> {

  override fun apply(pair: Pair<CouponListBusinessModel, *>): CouponListBusinessModel = pair.first

  // Nothing to inject.
  override fun inject(instance: OnboardingFragment) {}

  override fun test(v: Boolean): Boolean = !v

  companion object {
    @JvmField
    val firstSelector = PairFunctions()

    @JvmField
    val negator = PairFunctions()

    /**
     * The coupon list of a pair, as the key a stream compares to drop repeats: firstSelector.
     */
    @JvmField
    val DISTINCT_KEY = firstSelector
  }
}
