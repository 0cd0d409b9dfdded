/*
 * One factory class serves three bindings. caseIndex, fixed at construction, decides whether get()
 * builds a SearchRepositoryImpl, a SearchViewModel or a StartupPresenter. The twelve providers are
 * untyped, and each case reads the same slots in the same order but casts them to different types,
 * so a field's name describes only its case 0 role. A get() call resolves the twelve slots in
 * order, casts each and passes them positionally to one constructor, returning the new object as
 * Any. A slot whose value does not match its case's cast throws ClassCastException before anything
 * is built.
 */
package app.di2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductSearchResult
import com.quamenix.data.product.entity.StoreProductsRankingResult
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.remoteconfig.RemoteConfigSource
import app.coupon4.CouponRepository
import app.device.data.SessionStateSource
import app.favorites.FavoritesView
import account.linkage.PaymentService
import app.data.mapping.Converter
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product4.ProductCacheDao
import app.product4.ProductSpaRepository
import app.search3.AppService
import app.search3.SearchViewModel
import app.search3.SizeSelectionCache
import app.login2.SessionController
import app.remoteconfig2.ApplicationHolder
import app.remoteconfig2.StartupPresenter
import app.store2.StoreLocalDataSource
import app.data.search.SearchRepositoryImpl2 as SearchRepositoryImpl
import app.data.search.StoreSearchRepository
import app.store3.StoreSelectionStorage
import app.storeselection2.StoreSelection

class ProductStoreFactory(
    productRemote: javax.inject.Provider<*>,
    remote: javax.inject.Provider<*>,
    productLocal: javax.inject.Provider<*>,
    storeLocal: javax.inject.Provider<*>,
    storeSelectionLocal: javax.inject.Provider<*>,
    searchProductMapper: javax.inject.Provider<*>,
    searchStoreMapper: javax.inject.Provider<*>,
    recommendedStoreMapper: javax.inject.Provider<*>,
    storeListMapper: javax.inject.Provider<*>,
    storeStockDetailListMapper: javax.inject.Provider<*>,
    devicesDataManager: javax.inject.Provider<*>,
    storeProductsRankingMapper: javax.inject.Provider<*>,
    caseIndex: Int
) : dagger.internal.Factory<Any> {
    /**
     * A value of 0 builds SearchRepositoryImpl and 1 builds SearchViewModel. Any other value, for
     * example 2 or -1, falls to the else branch and builds StartupPresenter.
     */
    @JvmField val caseIndex: Int = caseIndex

    /**
     * This slot is read as a ProductSpaRepository in case 0, an AppService in case 1 and the first
     * Scheduler otherwise. The slots below follow the same case 0, case 1, otherwise pattern.
     */
    @JvmField val productRemote: javax.inject.Provider<*> = productRemote

    /**
     * StoreSearchRepository, StoreSelection, then the second Scheduler.
     */
    @JvmField val remote: javax.inject.Provider<*> = remote

    /**
     * ProductCacheDao, FavoritesView, then NetworkStateObserver.
     */
    @JvmField val productLocal: javax.inject.Provider<*> = productLocal

    /**
     * StoreLocalDataSource, SizeSelectionCache, then an Int.
     */
    @JvmField val storeLocal: javax.inject.Provider<*> = storeLocal

    /**
     * StoreSelectionStorage, AnalyticsTracker, then ApplicationHolder.
     */
    @JvmField val storeSelectionLocal: javax.inject.Provider<*> = storeSelectionLocal

    /**
     * The search product converter, AnalyticsTracker3, then SessionStateSource.
     */
    @JvmField val searchProductMapper: javax.inject.Provider<*> = searchProductMapper

    /**
     * The search store converter, AnalyticsTracker2, then RemoteConfigSource.
     */
    @JvmField val searchStoreMapper: javax.inject.Provider<*> = searchStoreMapper

    /**
     * The recommended store converter, CertonaTracker, then CouponRepository.
     */
    @JvmField val recommendedStoreMapper: javax.inject.Provider<*> = recommendedStoreMapper

    /**
     * The store list converter, SiteConfig, then PaymentService.
     */
    @JvmField val storeListMapper: javax.inject.Provider<*> = storeListMapper

    /**
     * The stock detail converter, the first Scheduler, then SettingsSource.
     */
    @JvmField val storeStockDetailListMapper: javax.inject.Provider<*> = storeStockDetailListMapper

    /**
     * SessionStateSource, the second Scheduler, then AppPreferencesRx.
     */
    @JvmField val devicesDataManager: javax.inject.Provider<*> = devicesDataManager

    /**
     * The ranking converter, the third Scheduler, then SessionController.
     */
    @JvmField val storeProductsRankingMapper: javax.inject.Provider<*> = storeProductsRankingMapper

    override fun get(): Any {
        // caseIndex selects which binding this shared factory provides
        return when (caseIndex) {
            0 -> {
                val productRemote = this.productRemote.get() as ProductSpaRepository
                val remote = this.remote.get() as StoreSearchRepository
                val productLocal = this.productLocal.get() as ProductCacheDao
                val storeLocal = this.storeLocal.get() as StoreLocalDataSource
                val storeSelectionLocal = this.storeSelectionLocal.get() as StoreSelectionStorage
                // Only the raw Converter type is checked here, since type arguments are erased at
                // runtime. The casts in the constructor call below narrow them without any runtime
                // check.
                val searchProductMapper = this.searchProductMapper.get() as Converter<*, *>
                val searchStoreMapper = this.searchStoreMapper.get() as Converter<*, *>
                val recommendedStoreMapper = this.recommendedStoreMapper.get() as Converter<*, *>
                val storeListMapper = this.storeListMapper.get() as Converter<*, *>
                val storeStockDetailListMapper = this.storeStockDetailListMapper.get() as Converter<*, *>
                val devicesDataManager = this.devicesDataManager.get() as SessionStateSource
                val storeProductsRankingMapper = this.storeProductsRankingMapper.get() as Converter<*, *>
                // SearchRepositoryImpl is the alias under which SearchRepositoryImpl2 is imported.
                // Its four type arguments are left as Any, and each converter is narrowed to the
                // result type named for its position, such as ProductSearchResult for
                // searchProductMapper.
                SearchRepositoryImpl<Any, Any, Any, Any>(productRemote, remote, productLocal, storeLocal, storeSelectionLocal, searchProductMapper as Converter<Any, ProductSearchResult>, searchStoreMapper as Converter<Any, SearchStoreResult>, recommendedStoreMapper as Converter<Any, SPAResponseT<List<SearchRecommendedStore>>>, storeListMapper as Converter<Any, SPAResponseT<StoreList>>, storeStockDetailListMapper as Converter<Any, SPAResponseT<StoreStockDetailList>>, devicesDataManager, storeProductsRankingMapper as Converter<Any, SPAResponseT<StoreProductsRankingResult>>)
            }
            1 -> {
                // No local in this branch shares a field's name, so the bare names refer to the
                // provider fields.
                val appService = productRemote.get() as AppService
                val storeSelection = remote.get() as StoreSelection
                val favoritesView = productLocal.get() as FavoritesView
                val sizeSelectionCache = storeLocal.get() as SizeSelectionCache
                val analyticsTracker = storeSelectionLocal.get() as AnalyticsTracker
                val analyticsTracker3 = searchProductMapper.get() as AnalyticsTracker3
                val analyticsTracker2 = searchStoreMapper.get() as AnalyticsTracker2
                val certonaTracker = recommendedStoreMapper.get() as CertonaTracker
                val siteConfig = storeListMapper.get() as SiteConfig
                val firstScheduler = storeStockDetailListMapper.get() as io.reactivex.rxjava3.core.Scheduler
                val secondScheduler = devicesDataManager.get() as io.reactivex.rxjava3.core.Scheduler
                val thirdScheduler = storeProductsRankingMapper.get() as io.reactivex.rxjava3.core.Scheduler
                SearchViewModel(appService, storeSelection, favoritesView, sizeSelectionCache, analyticsTracker, analyticsTracker3, analyticsTracker2, certonaTracker, siteConfig, firstScheduler, secondScheduler, thirdScheduler)
            }
            else -> {
                val firstScheduler = productRemote.get() as io.reactivex.rxjava3.core.Scheduler
                val secondScheduler = remote.get() as io.reactivex.rxjava3.core.Scheduler
                val networkMonitor = productLocal.get() as NetworkStateObserver
                // The as Int cast unboxes the provided value and throws if it is null or not an
                // Int.
                val intValue = storeLocal.get() as Int
                val applicationHolder = storeSelectionLocal.get() as ApplicationHolder
                val sessionStateSource = searchProductMapper.get() as SessionStateSource
                // The type arguments on the RemoteConfigSource, CouponRepository and
                // PaymentService casts are not checked at runtime; only the interface itself is.
                val remoteConfigSource = searchStoreMapper.get() as RemoteConfigSource<app.remoteconfig2.RemoteConfigBusinessModel>
                val couponRepository = recommendedStoreMapper.get() as CouponRepository<app.coupon3.CouponListBusinessModel, Int, coupon.CouponDetailBusinessModel>
                val paymentService = storeListMapper.get() as PaymentService<app.model.MemberBusinessModel, account.settings2.AccountSettingBusinessModel>
                val settingsSource = storeStockDetailListMapper.get() as SettingsSource
                val appPreferences = devicesDataManager.get() as AppPreferencesRx
                val sessionController = storeProductsRankingMapper.get() as SessionController
                // It takes the twelve values in slot order. Here the two Schedulers come first,
                // whereas in case 1 they come last.
                StartupPresenter(firstScheduler, secondScheduler, networkMonitor, intValue, applicationHolder, sessionStateSource, remoteConfigSource, couponRepository, paymentService, settingsSource, appPreferences, sessionController)
            }
        }
    }
}
