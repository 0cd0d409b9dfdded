/*
 * A search presenter that also implements ProductRankingView, the interface SearchHomeViewModel
 * calls showEmptyState on. showEmptyState reads the device and user ids together and fetches the
 * recently viewed products for them and the current locale. It runs through executeUseCase with
 * the RETRY response and itself as the retry action. getProductPages merges recent searches, all
 * favorites and favorite store ids into one stream mapped by RecentlyViewedMapper.
 */
package app.search3

import app.analytics.AnalyticsTracker2
import app.cache.MappingRepository
import app.cms.CmsDataSource
import app.cms.CmsRepository
import common.ErrorHandling
import app.config.NetworkMonitor
import coupon.CouponBusinessModel
import app.device.data.SessionStateSource
import app.favorite.FavoriteRepository
import app.productlist3.FavoriteAllBusinessModel
import favoritemodel.FavoriteStoreBusinessModel
import app.search.history.SearchHistoryRepository
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import app.navigation.NavigationRepository
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product4.ProductDataSource
import productdetail.ProductColorBusinessModel
import productdetail.ProductDetailBusinessModel
import productdetail.ProductSizeBusinessModel
import productdetail.ProductSkuBusinessModel
import productdetail.ProductStockBusinessModel
import app.productlist.ProductListBusinessModel
import ranking.RankingBusinessModel
import recommendation.RecommendationBusinessModel
import app.remoteconfig.RemoteConfigSource
import review.ReviewBusinessModel
import app.data.search.StoreSearchApi
import storemodel.StoreBusinessModel
import storemodel.StoreDetailBusinessModel
import storemodel.StoreListBusinessModel

/**
 * accountPreferencesDataManager and productDataManager are kept as properties because
 * showEmptyState uses them; the other parameters go to the superclass.
 */
class SearchScreenViewModel(
    cmsDataManager: CmsRepository,
    cmsInfoDataManager: CmsDataSource,
    devicesDataManager: SessionStateSource,
    favoriteDataManager: FavoriteRepository<FavoriteStoreBusinessModel, FavoriteAllBusinessModel>,
    queryHistoryDataManager: SearchHistoryRepository,
    mappingDataManager: MappingRepository,
    cmsERDataManager: NavigationRepository,
    val accountPreferencesDataManager: SettingsSource,
    commonPreferencesDataManager: AppPreferencesRx,
    val productDataManager: ProductDataSource<ProductDetailBusinessModel, RankingBusinessModel, ReviewBusinessModel,
            StoreDetailBusinessModel, StoreListBusinessModel, StoreBusinessModel, ProductSkuBusinessModel,
            ProductListBusinessModel, CouponBusinessModel, RecommendationBusinessModel, ProductStockBusinessModel,
            ProductSizeBusinessModel, ProductColorBusinessModel>,
    remoteConfigDataManager: RemoteConfigSource,
    searchDataManager: StoreSearchApi,
    appsFlyerManager: AnalyticsTracker2,
    networkStateObserver: NetworkMonitor,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler
) : SearchPresenter(
    cmsDataManager,
    cmsInfoDataManager,
    favoriteDataManager,
    queryHistoryDataManager,
    mappingDataManager,
    cmsERDataManager,
    commonPreferencesDataManager,
    productDataManager,
    remoteConfigDataManager,
    searchDataManager,
    appsFlyerManager,
    networkStateObserver,
    subscribeOnScheduler,
    observeOnScheduler
), ProductRankingView {
    // devicesDataManager is not passed to the superclass, so it is stored here for showEmptyState.
    val devicesDataManager = devicesDataManager
    // The locale for the recently-viewed fetch is read through this stored copy.
    val commonPreferencesDataManager5 = commonPreferencesDataManager

    override fun showEmptyState() {
        // Both ids are asserted non-null with !!, so a null id throws inside the chain, and the
        // error reaches executeUseCase's handling.
        executeUseCase(
            Singles.zip(devicesDataManager.getDeviceId(), accountPreferencesDataManager.getUserId())
                .flatMapCompletable { (deviceId, userId) ->
                    productDataManager.fetchRecentlyViewed(deviceId!!, userId!!, commonPreferencesDataManager5.getLocale())
                }
                .observeOn(observeOnScheduler).subscribeOn(subscribeOnScheduler),
            ErrorHandling.Response.RETRY
        ) { showEmptyState() }
    }

    // Emits only after all three sources have emitted, then again on any change. Store favorites
    // are paged, equal repeats are dropped before mapping to ids.
    override fun getProductPages() = Observables.combineLatest(
        productDataManager.recentSearches,
        favoriteDataManager.observeFavoriteAll(),
        favoriteDataManager.favoriteStore.compose(defaultPaging())
            .distinctUntilChanged().map(IdExtractor)
    ).map(RecentlyViewedMapper)
}
