package app.search3

import app.analytics.AnalyticsTracker2
import barcode.reader.BarcodeReaderBusinessModel
import category2.CategoryBusinessModel
import app.category.key.ProductCategoryKey
import app.cms.CmsDataSource
import app.cms.CmsRepository
import app.navigation.NavigationRepository
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
import app.favorite.FavoriteRepository
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.catalogue.item.HomeBusinessModelMap
import app.cache.MappingRepository
import app.product.ProductMaterialBusinessModel
import app.config.NetworkStateObserver
import app.cms.layout.BaseModel
import app.data.mapping.ImageRatio
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.preferences.SettingsStore
import app.product4.ProductDataSource
import app.productlist.CategoryBannerBusinessModel
import app.productlist.ProductListBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.device.data.SessionStateSource
import cookie.CookieDataManager
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import em.SearchHistoryList
import app.search.history.SearchHistoryRepository
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.data.search.StoreSearchApi
import app.stock.StoreListBusinessModel
import app.storemode.StoreModeBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.storelist.model.StoreListProductBusinessModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

/**
 * The product list tab's use case: the search use case over the same data managers, with the
 * account settings and cookies of the session for the tab's ranking requests and web pages.
 * The arguments come in the order ExtendedBundleProvider passes them.
 */
class ProductRankingListUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val searchDataManager2: StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
    queryHistoryDataManager: SearchHistoryRepository<SearchHistoryList>,
    favoriteDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    mappingDataManager: MappingRepository<ProductCategoryKey>,
    remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>,
    appsFlyerManager: AnalyticsTracker2,
    val productDataManager4: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel,
            FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel,
            StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    val accountDataManager: SettingsSource,
    val devicesDataManager: SessionStateSource,
    val accountPreferences: SettingsStore,
    val cookieDataManager: CookieDataManager,
    commonPreferencesDataManager: AppPreferencesRx,
    cmsDataManager: CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>,
    cmsERDataManager: NavigationRepository<BaseModel>,
) : SearchPresenter(cmsDataManager, cmsInfoDataManager, favoriteDataManager, queryHistoryDataManager, mappingDataManager,
    cmsERDataManager, commonPreferencesDataManager, productDataManager4, remoteConfigDataManager, searchDataManager2,
    appsFlyerManager, networkStateObserver, subscribeOnScheduler, observeOnScheduler),
    ProductListView {

    /** Stores the cookie for the web page at [button], as the home screen does. */
    override fun buildSearchRequest(button: String, shortcode: String): Completable =
        cookieDataManager.setCookie(button, shortcode)

    /**
     * Loads the ranking of [placement] for the product (ResetFlagsAction passes them); the loaded
     * ranking is read back per placement (GenderSearchMapper, getPromoBanner).
     */
    override fun applyFilters(
        forceRefresh: Boolean?,
        netOnlyFilterApplied: Boolean?,
        shortageFilterApplied: Boolean?,
        productCode: String,
        colorCode: String?,
        placement: String
    ) {
        productDataManager4.updateProductFilters(getTabKey(), productCode, placement, netOnlyFilterApplied, colorCode.orEmpty(),
            ImageRatio.defaultKey(), shortageFilterApplied, forceRefresh).executeUseCase()
    }

    /** The product lists as they load, with the selected store in their aggregations. */
    override fun getProductsFlow(): ObservableMap<*, *> =
        ObservableMap(searchDataManager2.getSelectedStore(), ProductWithStoreMapper(this))

    /** The ranking of the gender [shortcode], or with [orderItemGuid] the product of that code in it. */
    override fun createProductRequest(shortcode: String, orderItemGuid: String?): ObservableMap<*, *> =
        ObservableMap(Observable.just(shortcode), GenderSearchMapper(orderItemGuid, this))

    /** The session's tracking id, under which the tab's rankings are requested. */
    override fun getTabKey(): String = accountPreferences.loadAnonymousId()
}
