package app.di2

import app.analytics.AnalyticsTracker3
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.coupon4.CouponLocalStore
import app.coupon4.CouponRepositoryImpl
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

/**
 * Builds one of three objects chosen by switchIndex. Indexes 0 and 1 pick a branch, and any other
 * value builds a StoreSelectionViewModel. Each call makes a new instance.
 */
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
            0 -> {
                // The three mappers share the Converter type, so the casts do not check their
                // order in the third to fifth slots. A swap maps data with the wrong converter.
                CouponRepositoryImpl(
                    remote = firstProvider.get() as CouponRestDataSource,
                    couponLocal = secondProvider.get() as CouponLocalStore,
                    couponListMapper = thirdProvider.get() as Converter,
                    unreadCouponMapper = fourthProvider.get() as Converter,
                    couponDetailMapper = fifthProvider.get() as Converter,
                    devicesDataManager = sixthProvider.get() as SessionStateSource,
                )
            }
            1 -> {
                // The main-thread and io schedulers are told apart only by slot, main-thread
                // first.
                OnboardingUseCaseImpl(
                    mainThreadScheduler = firstProvider.get() as Scheduler,
                    ioScheduler = secondProvider.get() as Scheduler,
                    networkMonitor = thirdProvider.get() as NetworkStateObserver,
                    settings = fourthProvider.get() as AppPreferencesRx,
                    api = fifthProvider.get() as SettingsSource,
                    siteConfig = sixthProvider.get() as SiteConfig,
                )
            }
            else -> {
                // Here the schedulers move to the fifth and sixth slots.
                StoreSelectionViewModel(
                    storeSelection = firstProvider.get() as StoreSelection,
                    storeListUseCase = secondProvider.get() as StoreListUseCase,
                    siteConfig = thirdProvider.get() as SiteConfig,
                    analyticsTracker = fourthProvider.get() as AnalyticsTracker3,
                    mainThreadScheduler = fifthProvider.get() as Scheduler,
                    ioScheduler = sixthProvider.get() as Scheduler,
                )
            }
        }
    }
}
