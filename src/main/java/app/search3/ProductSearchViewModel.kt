/*
 * Implements ProductListScreen on top of SearchPresenter with three reads from the presenter's
 * data sources: a stock value with a fallback, the CMS result stream, and a gender list derived
 * from the promotion-count stream. Each method builds its pipeline when called and subscribes to
 * nothing itself, so the caller owns subscription and threading; no scheduler is applied here.
 */
package app.search3

import app.config.NetworkStateObserver
import app.favorite.FavoriteRepository
import app.search.history.SearchHistoryRepository
import app.analytics.AnalyticsTracker2
import app.cache.MappingRepository
import app.navigation.NavigationRepository
import app.preferences.AppPreferencesRx
import app.product4.ProductDataSource
import app.cms.CmsDataSource
import app.cms.CmsRepository
import app.remoteconfig.RemoteConfigSource
import app.data.search.StoreSearchApi
import app.catalogue.item.HomeBusinessModelMap
import app.category.key.ProductCategoryKey
import app.cms.layout.BaseModel
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
import app.product.ProductMaterialBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.productlist.CategoryBannerBusinessModel
import app.productlist.ProductListBusinessModel
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.remoteconfig2.RemoteConfigBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreListBusinessModel
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import category2.CategoryBusinessModel
import em.FilterState
import em.GenderEntity
import em.OrderSummaries
import em.ProductQueryResult
import em.SearchHistoryList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Takes the same dependencies as SearchPresenter and passes every one straight through, keeping
 * none of its own.
 */
class ProductSearchViewModel(
    cmsDataManager: CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>,
    cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>,
    favoriteDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    queryHistoryDataManager: SearchHistoryRepository<SearchHistoryList>,
    mappingDataManager: MappingRepository<ProductCategoryKey>,
    cmsERDataManager: NavigationRepository<BaseModel>,
    commonPreferencesDataManager: AppPreferencesRx,
    productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState,
        OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel,
        StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    searchDataManager: StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
    appsFlyerManager: AnalyticsTracker2,
    networkStateObserver: NetworkStateObserver,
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
), ProductListScreen {

    /**
     * Each call builds a new pipeline over the stock stream, mapped so that -1 (nothing stored)
     * gives the index and any other value passes through.
     */
    override fun getItemAt(index: Int): Single<Int> {
        // The mapper adds no error handling, so an error from the stock source reaches the caller
        // unchanged.
        val source = productDataManager.observeProductStock()
        // Example: a stored stock of 5 stays 5; a stored -1 with index 3 gives 3.
        val mapper = Function<Int, Int> { if (it == -1) index else it }
        // Building SingleMap directly works like source.map(mapper), except that the RxJavaPlugins
        // assembly hook that map applies is skipped.
        return SingleMap(source, mapper)
    }

    /** The list's result stream: the CMS results the search use case reads its banners from. */
    override fun observeResults(): Observable<*> = cmsInfoDataManager.observeResults()

    // The cast below is checked at runtime only as far as being an Observable; its element type is
    // not checked, and the Suppress silences that generic warning.
    @Suppress("UNCHECKED_CAST")
    override fun observeGenders(): Observable<List<GenderEntity>> {
        // false is passed to fetchPromotionCount, and each emitted value goes through
        // GenderListMapper3 as with source.map; building ObservableMap directly likewise skips the
        // assembly hook.
        return ObservableMap(fetchPromotionCount(false) as Observable<FilterState>, GenderListMapper3)
    }
}
