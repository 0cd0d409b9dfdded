/*
 * Extends SearchPresenter with the product recommendation use case. fetchProducts combines
 * suggestions, all favorites and favorite-store cart lines into a favorite-marked product list.
 * submitRecommendationParams runs a Completable that RecommendationMapper builds from the zipped
 * device and account values. That work runs on subscribeOnScheduler, delivers on
 * observeOnScheduler, and is held in compositeDisposable, so disposing that container disposes it.
 */
package app.search3

import app.device.data.SessionStateSource
import app.config.NetworkStateObserver as NetworkMonitor
import app.favorite.FavoriteRepository
import app.search.history.SearchHistoryRepository
import app.analytics.AnalyticsTracker2
import app.cache.MappingRepository
import app.navigation.NavigationRepository
import app.productlist3.FavoriteAllBusinessModel
import app.search3.ReloadOnEvent
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product4.ProductDataSource
import app.cms.CmsDataSource
import app.cms.CmsRepository
import app.remoteconfig.RemoteConfigSource
import app.data.search.StoreSearchApi
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo

class ProductSearchCoordinator(
    cmsDataManager: CmsRepository<app.catalogue.item.HomeBusinessModelMap, app.model.TickerBusinessModel, category2.CategoryBusinessModel, app.model.MemberBannerBusinessModel, app.model.PdpCmsBusinessModel>,
    cmsInfoDataManager: CmsDataSource<app.productlist.CategoryBannerBusinessModel>,
    devicesDataManager: SessionStateSource,
    favoriteDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    queryHistoryDataManager: SearchHistoryRepository<em.SearchHistoryList>,
    mappingDataManager: MappingRepository<app.category.key.ProductCategoryKey>,
    cmsERDataManager: NavigationRepository<app.cms.layout.BaseModel>,
    accountPreferencesDataManager: SettingsSource,
    commonPreferencesDataManager: AppPreferencesRx,
    productDataManager: ProductDataSource<app.product6.ProductBusinessModel, app.product.ProductMaterialBusinessModel, app.storelist.model.StoreListProductBusinessModel, em.FilterState, em.OrderSummaries, em.ProductQueryResult, app.product6.ProductPickupBusinessModel, app.productlist.ProductListBusinessModel, barcode.reader.BarcodeReaderBusinessModel, app.storemode.StoreModeBusinessModel, app.product6.PdpBannerBusinessModel, app.product6.NextProductBusinessModel, app.product6.CollectionProductBusinessModel>,
    remoteConfigDataManager: RemoteConfigSource<app.remoteconfig2.RemoteConfigBusinessModel>,
    searchDataManager: StoreSearchApi<app.productlist.ProductListBusinessModel, app.search.model.SearchStoreBusinessModel, app.search.model.SearchRecommendedStoresBusinessModel, app.stock.StoreListBusinessModel>,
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
), ProductRecommendationUseCase {

    // These two are not passed to SearchPresenter, so they are kept here and assigned in init from
    // the constructor parameters of the same name.
    private val accountPreferencesDataManager: SettingsSource
    private val devicesDataManager: SessionStateSource

    init {
        this.accountPreferencesDataManager = accountPreferencesDataManager
        this.devicesDataManager = devicesDataManager
    }

    override fun fetchProducts(orderType: String?): Observable<*> {
        val source1 = productDataManager.getSuggestions(orderType)
        val source2: Observable<FavoriteAllBusinessModel> = favoriteDataManager.observeFavoriteAll()
        // The first favorite-store read (or an empty one), of which only the cart lines are kept.
        val source3 = favoriteDataManager.getFavoriteStore().first(defaultPaging()).toObservable().map(SingleResultMapper)
        // combineLatest emits nothing until all three sources have emitted, then emits again on
        // each new value from any one of them. The cast of t3 is unchecked, and
        // ProductFavoriteMapper marks each item's favorite flag before the list goes out.
        return Observable.combineLatest(source1, source2, source3) { t1, t2, t3 -> Triple(t1, t2, t3 as List<app.productlist3.CartLine>) }.map(ProductFavoriteMapper)
    }

    override fun submitRecommendationParams(
        firstFlag: Boolean?,
        secondFlag: Boolean?,
        thirdFlag: Boolean?,
        number: Int?,
        screen: String,
        eventId: String,
        scheme: String,
        label: String?,
        detail: String?,
        reference: String?,
        screenType: String
    ) {
        // Both sources are Singles here, as Single.zip requires.
        val source1 = devicesDataManager.observeErrors()
        val source2 = accountPreferencesDataManager.getSessionFlow()
        // RecommendationMapper receives a Pair ordered as the device's tracking id, then the session.
        val zipped = Single.zip(source1, source2) { t1, t2 -> Pair(t1, t2) }
        val mapper = RecommendationMapper(
            this, screen, eventId, scheme,
            label, reference, detail, number, firstFlag,
            screenType, secondFlag, thirdFlag
        )
        // subscribeOn moves subscription to the chain onto subscribeOnScheduler; observeOn
        // delivers its completion and errors on observeOnScheduler.
        val chained = zipped.flatMapCompletable(mapper)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
        val errorHandler = RecommendationErrorHandler(this)
        // On an error both handlers run in this order, then onErrorComplete turns the error into
        // completion, so subscribe() without an error consumer never receives one; ReloadOnEvent
        // runs when the chain is subscribed.
        val disposable = chained
            .doOnError(errorHandler)
            .doOnError(AccessRestrictionErrorHandler(this))
            .doOnSubscribe(ReloadOnEvent(this))
            .onErrorComplete()
            .subscribe()
        // Disposing compositeDisposable then disposes this chain, including a pending request.
        disposable.addTo(compositeDisposable)
    }
}
