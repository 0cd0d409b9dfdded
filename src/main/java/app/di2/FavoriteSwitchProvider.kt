/*
 * A single Dagger Factory that uses the switchIndex given at construction to build one of six
 * objects: a product collection repository, the home view model, a sync presenter, a product tab
 * view model, a product detail presenter or, for any other index, a search use case. Five untyped
 * providers feed every branch, and get() casts each value to the type that slot has in the chosen
 * branch, so one provider list fits only one index. All five are resolved on each call, in the
 * order the arguments are written, and the new object is returned as Any.
 */
package app.di2

import com.quamenix.data.product.entity.local.ProductCollection as ProductCollectionLocal
import account.settings2.AccountSettingBusinessModel
import app.model.MemberBusinessModel
import app.orderstatus2.OrderStatusBusinessModel
import app.product.ProductMaterialBusinessModel
import app.productlist.ProductListBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreListBusinessModel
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
import location.SearchRepository
import productdetail.ProductDetailPresenter
import search.SearchUseCaseImpl
import io.reactivex.rxjava3.core.Scheduler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The provider order must match the slot order of the branch selected by switchIndex. A mismatch
 * surfaces only as a cast failure inside get().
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

    /**
     * Generic and star-projected casts, such as the ProductDataSource one, check only the raw
     * class at runtime, so these casts do not detect wrong type arguments.
     */
    override fun get(): Any {
        return when (switchIndex) {
            0 -> {
                // The product collection mapper targets a nullable ProductCollectionLocal, so the
                // converter's declared output allows null.
                ProductCollectionRepository(
                    remote = firstProvider.get() as CollectionService,
                    local = secondProvider.get() as ProductCacheDao,
                    devicesDataManager = thirdProvider.get() as SessionStateSource,
                    productCollectionMapper = fourthProvider.get() as Converter<Any, ProductCollectionLocal?>,
                    favoriteAllMapper = fifthProvider.get() as Converter<Any, List<String>>,
                )
            }
            1 -> {
                HomeViewModel(
                    featureFlagsConfiguration = firstProvider.get() as SiteConfig,
                    homeUseCase = secondProvider.get() as HomeContract,
                    observeOnScheduler = thirdProvider.get() as Scheduler,
                    subscribeOnScheduler = fourthProvider.get() as Scheduler,
                ).apply {
                    // settingsDataManager is assigned after the constructor runs, so HomeViewModel
                    // starts without it. apply returns the view model itself.
                    settingsDataManager = fifthProvider.get() as AppPreferenceAccessor
                }
            }
            2 -> {
                // The schedulers come from the third provider (subscribe-on) and the fourth
                // (observe-on), not from the first two as at index 4 and in the last branch.
                SyncPresenter(
                    dataManager = firstProvider.get() as OrderStatusRepository<OrderStatusBusinessModel>,
                    accountDataManager = secondProvider.get() as PaymentService<MemberBusinessModel, AccountSettingBusinessModel>,
                    subscribeOnScheduler = thirdProvider.get() as Scheduler,
                    observeOnScheduler = fourthProvider.get() as Scheduler,
                    networkStateObserver = fifthProvider.get() as NetworkStateObserver,
                )
            }
            3 -> {
                ProductTabViewModel(
                    application = firstProvider.get() as Application,
                    productTabUseCase = secondProvider.get() as ProductListView,
                    featureFlagsConfiguration = thirdProvider.get() as SiteConfig,
                    iqUseCase = fourthProvider.get() as IqChatPresenter,
                    firebaseAnalyticsManager = fifthProvider.get() as AnalyticsTracker3,
                )
            }
            4 -> {
                // The second provider is the subscribe-on scheduler and the first is the
                // observe-on one. Because named arguments are evaluated in written order, the
                // second provider is called before the first.
                ProductDetailPresenter(
                    subscribeOnScheduler = secondProvider.get() as Scheduler,
                    observeOnScheduler = firstProvider.get() as Scheduler,
                    networkStateObserver = thirdProvider.get() as NetworkStateObserver,
                    productDataManager = fourthProvider.get() as ProductDataSource<*, ProductMaterialBusinessModel, *, *, *, *, *, *, *, *, *, *, *>,
                    commonPreferencesDataManager = fifthProvider.get() as AppPreferencesRx,
                )
            }
            else -> {
                // Reached for every index other than 0 to 4, negative values included.
                SearchUseCaseImpl(
                    subscribeOnScheduler = firstProvider.get() as Scheduler,
                    observeOnScheduler = secondProvider.get() as Scheduler,
                    networkStateObserver = thirdProvider.get() as NetworkStateObserver,
                    searchDataManager = fourthProvider.get() as StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
                    locationDataManager = fifthProvider.get() as SearchRepository,
                )
            }
        }
    }
}
