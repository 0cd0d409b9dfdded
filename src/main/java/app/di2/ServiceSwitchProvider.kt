package app.di2

import configclient.RemoteConfigClient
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
 * Builds one of eight objects chosen by switchIndex, so what each of the four provider slots must
 * supply depends on that index.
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
        // Indexes 0 to 6 pick a branch, and any other value, negative included, builds a
        // ContentViewModel. Every call constructs a new object and calls get() on all four
        // providers.
        return when (switchIndex) {
            0 -> {
                // A provider of the wrong type fails with ClassCastException here, when get()
                // runs, and not when this factory is created.
                RemoteNavigationRepository(
                    remote = firstProvider.get() as CmsItemsRemote,
                    sessionStateSource = secondProvider.get() as SessionStateSource,
                    mapper = thirdProvider.get() as Converter,
                    localNavigationReader = fourthProvider.get() as LocalNavigationReader,
                )
            }
            1 -> {
                OrderStatusRepositoryImpl(
                    remote = firstProvider.get() as OrderStatusRemote,
                    localStore = secondProvider.get() as OrderStatusLocalStore,
                    sessionStateSource = thirdProvider.get() as SessionStateSource,
                    mapper = fourthProvider.get() as Converter,
                )
            }
            2 -> {
                // The user agent string is built once per interceptor, so later changes to
                // UserAgent do not reach an interceptor already made.
                AppHeaderInterceptor(
                    application = firstProvider.get() as Application,
                    settings = secondProvider.get() as SettingsStore,
                    userAgent = (thirdProvider.get() as UserAgent).buildUserAgent(),
                    environment = fourthProvider.get() as Environment,
                )
            }
            3 -> {
                // The first three values are all Strings, so a swapped order passes the casts and
                // only shows up as the wrong text.
                RemoteConfigDefaults(
                    defaultPlayStoreLink = firstProvider.get() as String,
                    defaultForceUpdateText = secondProvider.get() as String,
                    defaultVPRoomRestrictionMessageText = thirdProvider.get() as String,
                    remoteEventsClient = fourthProvider.get() as RemoteConfigClient,
                )
            }
            4 -> {
                // Both schedulers have one type, so swapping the second and third slots still
                // passes the casts and runs work on the wrong thread.
                NotificationSettingsPresenter(
                    deviceSettingsRepository = firstProvider.get() as DeviceSettingsRepository,
                    mainThreadScheduler = secondProvider.get() as Scheduler,
                    ioScheduler = thirdProvider.get() as Scheduler,
                    networkMonitor = fourthProvider.get() as NetworkStateObserver,
                )
            }
            5 -> {
                FavoriteStatusUseCaseImpl(
                    mainThreadScheduler = firstProvider.get() as Scheduler,
                    ioScheduler = secondProvider.get() as Scheduler,
                    networkMonitor = thirdProvider.get() as NetworkStateObserver,
                    favoriteRepository = fourthProvider.get() as FavoriteRepository,
                )
            }
            6 -> {
                MessageHomeViewModel(
                    messageListContract = firstProvider.get() as MessageListContract,
                    home2 = secondProvider.get() as HomeContract,
                    analytics = thirdProvider.get() as AnalyticsTracker,
                    analyticsTracker = fourthProvider.get() as AnalyticsTracker3,
                )
            }
            else -> {
                ContentViewModel(
                    useCase = firstProvider.get() as SyncUseCase,
                    analyticsTracker = secondProvider.get() as AnalyticsTracker3,
                    mainThreadScheduler = thirdProvider.get() as Scheduler,
                    ioScheduler = fourthProvider.get() as Scheduler,
                )
            }
        }
    }
}
