/*
 * One Dagger Factory covering eight unrelated bindings. switchIndex, fixed at construction,
 * chooses the class get() builds, and the four untyped providers are cast to whatever each slot
 * means in that branch. Indices 0 to 6 pick, in turn, navigation and order-status repositories, an
 * HTTP header interceptor, remote config defaults, a notification settings presenter, a favorite
 * status use case and a message home view model, and any other value builds a content view model.
 * Every branch resolves all four providers in written order and returns a new object as Any.
 */
package app.di2

import com.quamenix.data.navigation.entity.CmsResultEr
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import app.delivery.NotificationSettingsBusinessModel
import app.productlist3.ProductEntry
import app.productlist3.FavoriteAllBusinessModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Application
import app.cms.CmsItemsRemote
import app.config.NetworkStateObserver
import app.data.mapping.Converter
import app.data.mapping.UserAgent
import app.device.data.SessionStateSource
import app.devicesettings.DeviceSettingsRepository
import app.environment.Environment
import app.favorite.FavoriteRepository
import app.favorites2.FavoriteStatusUseCaseImpl
import app.home.HomeContract
import app.interceptor.AppHeaderInterceptor
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.menu.NotificationSettingsPresenter
import app.message2.MessageHomeViewModel
import app.message2.MessageListContract
import app.navigation.LocalNavigationReader
import app.navigation.RemoteNavigationRepository
import app.orderstatus.OrderStatusLocalStore
import app.orderstatus.OrderStatusRemote
import app.orderstatus.OrderStatusRepositoryImpl
import app.preferences.SettingsStore
import app.remoteconfig.RemoteConfigDefaults
import app.sync.ContentViewModel
import app.sync.SyncUseCase
import dagger.internal.Factory
import javax.inject.Provider
import io.reactivex.rxjava3.core.Scheduler

/**
 * A provider list fits only the index it was built for, and a value of the wrong class fails its
 * cast when get() runs.
 */
class ServiceSwitchProvider(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    fourthProvider: Provider<*>,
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

    override fun get(): Any {
        return when (switchIndex) {
            0 -> {
                RemoteNavigationRepository(
                    cmsRemoteV1 = firstProvider.get() as CmsItemsRemote,
                    devicesDataManager = secondProvider.get() as SessionStateSource,
                    cmsMapperER = thirdProvider.get() as Converter<Any, CmsResultEr>,
                    localNavigationReader = fourthProvider.get() as LocalNavigationReader,
                )
            }
            1 -> {
                // The mapper cast checks only Converter at runtime, because the Pair type
                // arguments are erased and not verified.
                OrderStatusRepositoryImpl(
                    remote = firstProvider.get() as OrderStatusRemote,
                    local = secondProvider.get() as OrderStatusLocalStore,
                    devicesDataManager = thirdProvider.get() as SessionStateSource,
                    mapper = fourthProvider.get() as Converter<Any, Pair<OrderStatusResult, OrderStatusCache?>>,
                )
            }
            2 -> {
                // The interceptor receives the value returned by buildUserAgent(), not the
                // UserAgent object, so buildUserAgent() runs once on every get() call for this
                // index.
                AppHeaderInterceptor(
                    context = firstProvider.get() as Application,
                    accountPreferences = secondProvider.get() as SettingsStore,
                    userAgent = (thirdProvider.get() as UserAgent).buildUserAgent(),
                    endpoint = fourthProvider.get() as Environment,
                )
            }
            3 -> {
                // Each of the first three providers must yield a non-null String, because a null
                // or any other type makes the cast throw.
                RemoteConfigDefaults(
                    defaulPlaystoreUrl = firstProvider.get() as String,
                    defaultForceUpdateText = secondProvider.get() as String,
                    defaultVPRoomRestrictionMessageText = thirdProvider.get() as String,
                    remoteConfig = fourthProvider.get() as FirebaseRemoteConfig,
                )
            }
            4 -> {
                // Scheduler positions differ by branch: here they come from the second and third
                // providers, at index 5 from the first and second, and in the last branch from the
                // third and fourth, so the provider list must follow the branch.
                NotificationSettingsPresenter(
                    dataManager = firstProvider.get() as DeviceSettingsRepository<NotificationSettingsBusinessModel>,
                    subscribeOnScheduler = secondProvider.get() as Scheduler,
                    observeOnScheduler = thirdProvider.get() as Scheduler,
                    networkStateObserver = fourthProvider.get() as NetworkStateObserver,
                )
            }
            5 -> {
                FavoriteStatusUseCaseImpl(
                    subscribeOnScheduler = firstProvider.get() as Scheduler,
                    observeOnScheduler = secondProvider.get() as Scheduler,
                    networkStateObserver = thirdProvider.get() as NetworkStateObserver,
                    favoritesDataManager = fourthProvider.get() as FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
                )
            }
            6 -> {
                // The two analytics dependencies come from separate providers: the third must be
                // an AnalyticsTracker and the fourth an AnalyticsTracker3.
                MessageHomeViewModel(
                    messageListContract = firstProvider.get() as MessageListContract,
                    home2 = secondProvider.get() as HomeContract,
                    analytics = thirdProvider.get() as AnalyticsTracker,
                    analyticsTracker = fourthProvider.get() as AnalyticsTracker3,
                )
            }
            else -> {
                // Reached for any index other than 0 to 6, negative ones included.
                ContentViewModel(
                    useCase = firstProvider.get() as SyncUseCase,
                    firebaseAnalyticsManager = secondProvider.get() as AnalyticsTracker3,
                    subscribeOnScheduler = thirdProvider.get() as Scheduler,
                    observeOnScheduler = fourthProvider.get() as Scheduler,
                )
            }
        }
    }
}
