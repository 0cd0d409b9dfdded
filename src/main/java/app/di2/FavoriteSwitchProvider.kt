package app.di2

import android.app.Application
import app.analytics.AnalyticsTracker3
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.data.collection.CollectionService
import app.data.mapping.Converter
import app.data.search.StoreSearchApi
import app.device.data.SessionStateSource
import app.favorite.ProductCollectionRepository
import app.home.HomeContract
import app.home.HomeViewModel
import app.iq.IqChatPresenter
import app.orderstatus.OrderStatusRepository
import app.preferences.AppPreferenceAccessor
import app.preferences.AppPreferencesRx
import app.product4.ProductCacheDao
import app.product4.ProductDataSource
import app.search3.ProductListView
import app.search3.ProductTabViewModel
import app.sync.SyncPresenter
import account.linkage.PaymentService
import searchrepository.SearchRepository
import productdetail.ProductDetailPresenter
import search.SearchUseCaseImpl
import io.reactivex.rxjava3.core.Scheduler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds one of six objects chosen by switchIndex, using five provider slots. Indexes 0 to 4 pick
 * a branch, and any other value builds a SearchUseCaseImpl. Each call makes a new instance.
 */
class FavoriteSwitchProvider(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    fourthProvider: Provider<*>,
    fifthProvider: Provider<*>,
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

    override fun get(): Any {
        return when (switchIndex) {
            0 -> {
                // The fourth and fifth slots are both Converter, so a swap between the two mappers
                // passes the casts unnoticed.
                ProductCollectionRepository(
                    api = firstProvider.get() as CollectionService,
                    productCacheDao = secondProvider.get() as ProductCacheDao,
                    sessionStateSource = thirdProvider.get() as SessionStateSource,
                    favoriteProductMapper = fourthProvider.get() as Converter,
                    favoriteAllMapper = fifthProvider.get() as Converter,
                )
            }
            1 -> {
                HomeViewModel(
                    siteConfig = firstProvider.get() as SiteConfig,
                    home2 = secondProvider.get() as HomeContract,
                    mainThreadScheduler = thirdProvider.get() as Scheduler,
                    ioScheduler = fourthProvider.get() as Scheduler,
                ).apply {
                    // This is set after construction through apply, so HomeViewModel's
                    // initialization cannot use it. The fifth provider is resolved after the other
                    // four.
                    settingsDataManager = fifthProvider.get() as AppPreferenceAccessor
                }
            }
            2 -> {
                // Here the schedulers sit in the third and fourth slots, unlike branch 4 and the
                // default branch, which use the first and second.
                SyncPresenter(
                    orderStatusRepository = firstProvider.get() as OrderStatusRepository,
                    api = secondProvider.get() as PaymentService,
                    mainThreadScheduler = thirdProvider.get() as Scheduler,
                    ioScheduler = fourthProvider.get() as Scheduler,
                    networkMonitor = fifthProvider.get() as NetworkStateObserver,
                )
            }
            3 -> {
                ProductTabViewModel(
                    application = firstProvider.get() as Application,
                    view = secondProvider.get() as ProductListView,
                    siteConfig = thirdProvider.get() as SiteConfig,
                    iqChatPresenter = fourthProvider.get() as IqChatPresenter,
                    analyticsTracker = fifthProvider.get() as AnalyticsTracker3,
                )
            }
            4 -> {
                // Main-thread scheduler first, io second. Swapping them passes the casts.
                ProductDetailPresenter(
                    mainThreadScheduler = firstProvider.get() as Scheduler,
                    ioScheduler = secondProvider.get() as Scheduler,
                    networkMonitor = thirdProvider.get() as NetworkStateObserver,
                    productDataSource = fourthProvider.get() as ProductDataSource,
                    settings = fifthProvider.get() as AppPreferencesRx,
                )
            }
            else -> {
                SearchUseCaseImpl(
                    mainThreadScheduler = firstProvider.get() as Scheduler,
                    ioScheduler = secondProvider.get() as Scheduler,
                    networkMonitor = thirdProvider.get() as NetworkStateObserver,
                    api = fourthProvider.get() as StoreSearchApi,
                    searchRepository = fifthProvider.get() as SearchRepository,
                )
            }
        }
    }
}
