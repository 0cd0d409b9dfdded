/*
 * Builds one of three objects chosen by switchIndex, which is fixed at construction, and get()
 * casts each of six untyped provider values to the type its slot needs in that branch. Index 0
 * builds a coupon repository backed by a REST data source, index 1 builds an onboarding use case,
 * and any other value builds a store-selection view model. All six providers are resolved on every
 * call, and the result is returned as Any.
 */
package app.di2

import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponUnreads
import app.analytics.AnalyticsTracker3
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.coupon4.CouponLocalStore
import app.coupon4.CouponRepository2
import app.coupon4.CouponRestDataSource
import app.data.mapping.Converter
import app.device.data.SessionStateSource
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.storeselection2.StoreSelection
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import onboarding.OnboardingUseCaseImpl
import dagger.internal.Factory
import javax.inject.Provider
import io.reactivex.rxjava3.core.Scheduler

class CouponSwitchProvider(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    fourthProvider: Provider<*>,
    fifthProvider: Provider<*>,
    sixthProvider: Provider<*>,
    switchIndex: Int,
) : Factory<Any> {
    @JvmField
    val switchIndex: Int = switchIndex

    @JvmField
    val firstProvider: Provider<*> = firstProvider

    @JvmField
    val secondProvider: Provider<*> = secondProvider

    @JvmField
    val thirdProvider: Provider<*> = thirdProvider

    @JvmField
    val fourthProvider: Provider<*> = fourthProvider

    @JvmField
    val fifthProvider: Provider<*> = fifthProvider

    @JvmField
    val sixthProvider: Provider<*> = sixthProvider

    override fun get(): Any {
        return when (switchIndex) {
            // The first provider must yield a CouponRestDataSource. Any other type makes this cast
            // throw when get() runs.
            0 -> {
                CouponRepository2(
                    remote = firstProvider.get() as CouponRestDataSource,
                    couponLocal = secondProvider.get() as CouponLocalStore,
                    couponListMapper = thirdProvider.get() as Converter<Any, List<CouponItem>>,
                    couponUnreadsMapper = fourthProvider.get() as Converter<Any, CouponUnreads>,
                    couponMapper = fifthProvider.get() as Converter<Any, CouponItemSpa>,
                    devicesDataManager = sixthProvider.get() as SessionStateSource,
                )
            }
            // The scheduler slots are crossed: the second provider feeds subscribeOnScheduler and
            // the first feeds observeOnScheduler, and the second is resolved first.
            1 -> {
                OnboardingUseCaseImpl(
                    subscribeOnScheduler = secondProvider.get() as Scheduler,
                    observeOnScheduler = firstProvider.get() as Scheduler,
                    networkStateObserver = thirdProvider.get() as NetworkStateObserver,
                    commonPreferencesDataManager = fourthProvider.get() as AppPreferencesRx,
                    accountPreferencesDataManager = fifthProvider.get() as SettingsSource,
                    featureFlagsConfiguration = sixthProvider.get() as SiteConfig,
                )
            }
            else -> {
                // Reached for every index other than 0 and 1. Here the fifth provider is the
                // observe-on scheduler and the sixth is the subscribe-on one.
                StoreSelectionViewModel(
                    storeSelectionUseCase = firstProvider.get() as StoreSelection,
                    storeListUseCase = secondProvider.get() as StoreListUseCase,
                    featureFlagsConfiguration = thirdProvider.get() as SiteConfig,
                    firebaseAnalyticsManager = fourthProvider.get() as AnalyticsTracker3,
                    observeOnScheduler = fifthProvider.get() as Scheduler,
                    subscribeOnScheduler = sixthProvider.get() as Scheduler,
                )
            }
        }
    }
}
