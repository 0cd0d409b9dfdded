package com.dorritor.ja.catalogue.screen.storelist

import android.content.Context
import android.location.LocationManager
import app.basket.BasketProductCountBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.StoreType
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.data.search.StoreSearchApi
import app.productlist.ProductListBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreAreaBusinessModel
import app.stock.StoreListBusinessModel
import app.store2.StoreRepository
import app.store3.StoreSelection
import app.store3.StoreSelectionType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import store.detail.StoreDetailBusinessModel
import java.util.Date

/**
 * The StoreListUseCase behind the store list screen. A fetch error is wrapped in
 * StoreFetchException together with the FailureType the screen reports it as.
 */
open class StoreListUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val context: Context,
    val storeSearchApi: StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel,
            SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
    val storeRepository: StoreRepository<StoreAreaBusinessModel, StoreDetailBusinessModel>,
    val settings: SiteConfig,
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), StoreListUseCase {

    class StoreFetchException(val throwable: Throwable, val failureType: Failure.FailureType) : Exception(throwable)

    private val loadingSubject = BehaviorSubject.createDefault(false)
    private val emptySubject = PublishSubject.create<Unit>()
    private val refreshSubject = PublishSubject.create<Unit>()
    private val filterSubject = BehaviorSubject.create<Any>()
    private val basketsSubject = PublishSubject.create<L2StoreBasketsResultBusinessModel>()
    private val countSubject = PublishSubject.create<BasketProductCountBusinessModel>()
    private val ordersSubject = PublishSubject.create<L2SyleNexResultBusinessModel>()

    override val menuCategory: String get() = "store_list"

    /** The device's last known position, or two nulls without the permission or a fix. */
    override val storeEntity: Observable<Pair<Double?, Double?>>
        get() = Observable.fromCallable { lastLocation() }

    private fun lastLocation(): Pair<Double?, Double?> {
        val location = app.location.LocationDataManager(context).lastLocation()
        return Pair(location?.latitude, location?.longitude)
    }

    override val search: Observable<StoreListBusinessModel> get() = storeSearchApi.getStoreList()
    override val filterApi: Observable<Any> get() = filterSubject.hide()
    override val userLocationAsFlow: Observable<Pair<Double?, Double?>> get() = storeEntity
    override val errorApi: Observable<Failure> get() = failures()
    override val emptyState: Observable<Unit> get() = emptySubject.hide()
    override val refresh: Observable<Unit> get() = refreshSubject.hide()
    override val isLocationServiceEnabled: Boolean
        get() = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
    override val favoriteStore: Observable<*> get() = storeSearchApi.getLocationTracker().hide()

    override fun onLoading(loading: Boolean) = loadingSubject.onNext(loading)

    /** Keeps the chosen store as the user's selection. */
    override fun onSelectedStore(currentStoreId: Int, name: String, path: String) {
        storeSearchApi.saveSelectedStore(StoreSelection(currentStoreId.toString(), name, StoreSelectionType.USER_SELECTED, Date().time))
    }

    override fun onEmpty() = emptySubject.onNext(Unit)

    override fun onSearch(storeDetailRequest: List<*>, highExpressRequest: String, baseUrl: String?): Observable<*> =
        storeSearchApi.getStoreList()
            .doOnSubscribe { onFetchStores(highExpressRequest, 0, "", "", null, null, null, null, null, null) }

    /** The store search for the inventory list (updateStoreInfo, the name the view model calls it by); its retry task calls it so. */
    override fun onUpdateStore(region: String, brand: String?, name: String?, keyword: String?, prefecture: String?,
                               storeType: StoreType?, brandCode: String?, distance: Int?) =
        updateStoreInfo(region, brand, name, keyword, prefecture, storeType, brandCode, distance)

    override fun onFetchStoresByPrefecture(keyword: String, regionName: String, region: String, brandKey: String?,
                                           regionKey: String?, prefectureKey: String?, storeTypeCode: String?, brand: String,
                                           isDisplayed: String, offset: Int, isMapEnabled: Boolean, sortBy: String?) {
        storeSearchApi.searchStoresByCity(region, prefectureKey, keyword.ifEmpty { null }, distanceUnit(), null, null,
            storeTypeCode, null, null, null, null, null, offset)
            .executeUseCase(Failure.ResolutionType.RETRY, FetchStoresByCityTask(this, keyword, regionName, region, brandKey,
                regionKey, prefectureKey, storeTypeCode, brand, isDisplayed, offset, isMapEnabled, sortBy))
    }

    override fun onReloadList() = refreshSubject.onNext(Unit)

    /** The site's store inventory recommendations, which the other store cell (StoreItem) checks in the same place. */
    override fun isHighlightEnabled() = settings.hasRecommendations()

    /**
     * The store filter's search: the stores for the product l2 [name] (else the product [code]) near the device, with the
     * keyword [nameKana], the area [location], the size [type], the store kinds [pickupPointCode] and the parking flag
     * [refreshFlag]; the result, kept under the key [region], comes out of filterApi.
     */
    override fun onFetchStoreDetail(region: String, code: String?, name: String?, nameKana: String?, location: String?,
                                    type: StoreType?, pickupPointCode: String?, refreshFlag: Int?) {
        val (lat, lon) = lastLocation()
        storeSearchApi.getStoreByCode(region).take(1).subscribe({ filterSubject.onNext(it) }, { }).addTo(disposables)
        storeSearchApi.searchStoresFull(region, unit = distanceUnit(), lat = lat?.toString(), lon = lon?.toString(),
            stateCode = nameKana, maxDistance = location, storeType = type?.toEntityType(), storeId = pickupPointCode,
            clickAndCollectFlg = refreshFlag, limit = 20, offset = 0, locale = name ?: code)
            .executeUseCase(Failure.ResolutionType.RETRY, FetchStoreDetailTask(this, region, code, name, nameKana, location, type, pickupPointCode))
    }

    override fun onUpdateFilter() {
        storeRepository.getStoreAreas(false).executeUseCase(Failure.ResolutionType.RETRY, ::onUpdateFilter)
    }

    /** The filter sheet's start: the last filter result goes, and the store areas are fetched for the sheet's area rows. */
    override fun onClearFilters() = filterSubject.onNext(Unit).also { onUpdateFilter() }

    /** A page of stores around the user's position (when known) for the keyword, 20 a page. */
    override fun onFetchStores(query: String, page: Int, name: String, path: String, region: String?, brand: String?,
                               prefecture: String?, storeType: StoreType?, brandCode: String?, distance: Int?) {
        val (lat, lon) = lastLocation()
        storeSearchApi.searchStoresWithDefaults(null, null, distanceUnit(), lat?.toString(), lon?.toString(),
            query.ifEmpty { null }, prefecture, page * 20)
            .executeUseCase(Failure.ResolutionType.RETRY, RefreshStoreListTask(this, query, page, name, path, region, brand,
                prefecture, storeType, brandCode, distance))
    }

    override fun onShowEmpty() = emptySubject.onNext(Unit)

    @Suppress("UNCHECKED_CAST")
    override val stocks: Observable<StoreAreaBusinessModel>
        get() = storeRepository.observeStoreAreas() as Observable<StoreAreaBusinessModel>
    override val subscribe: Observable<Boolean> get() = loadingSubject.hide()
    override val initFavoriteApi: Observable<L2StoreBasketsResultBusinessModel> get() = basketsSubject.hide()
    override val onInit: Observable<BasketProductCountBusinessModel> get() = countSubject.hide()
    /** The user's store baskets (l2s baskets, set by the component), which orders fetches and the store list's purchase adds to. */
    var storeBasket: app.sylenex.SyleNexSource<*, *, *, *>? = null

    /** The user's store basket as fetched, a store's pick-up basket before any other; none while no basket is there. */
    override val orders: Observable<L2SyleNexResultBusinessModel> get() = storeBasket?.let { basket ->
        basket.observeBasketList().cast(L2StoreBasketsResultBusinessModel::class.java).mergeWith(basket.refreshBaskets())
            .flatMapIterable { it.stores.sortedBy { store -> store.pickUpStore == null }.take(1) }
    } ?: ordersSubject.hide()

    override fun getLocationState(): Observable<Failure> = failures().filter { it.failureType == Failure.FailureType.LOCATION }

    /** The stores that stock the product l2 [skuId] (or all stores), for the keyword and the filters that are set. */
    override fun updateStoreInfo(keycode: String, sizeLabel: String?, skuId: String?, sizeFilter: String?, extraFilter: String?,
                                 prefectureFilter: StoreType?, disabledFilter: String?, closedFilter: Int?) {
        val (lat, lon) = lastLocation()
        // The store search without a SKU (stores) takes no size, department or parking filter: with one set, the stores
        // of the product l2 that the view model passes as [sizeLabel] (the filter sheet's search takes it so) are searched.
        val l2Id = skuId ?: sizeLabel?.takeIf { it.isNotEmpty() && (prefectureFilter ?: disabledFilter ?: closedFilter) != null }
        (if (l2Id == null) storeSearchApi.searchStoresWithDefaults(null, null, distanceUnit(), lat?.toString(), lon?.toString(),
            sizeFilter, extraFilter, 0)
        else storeSearchApi.searchStoresByCity(l2Id, extraFilter, sizeFilter, distanceUnit(), lat?.toString(), lon?.toString(),
            prefectureFilter?.rawValue?.toString(), disabledFilter, null, null, null, closedFilter, 0))
            .executeUseCase(Failure.ResolutionType.RETRY, UpdateStoreInfoTask(prefectureFilter, this, closedFilter, keycode, sizeLabel,
                skuId, sizeFilter, extraFilter, disabledFilter))
    }

    private fun distanceUnit() =
        if (settings.isTrackingEnabled()) StoreSearchApi.DistanceUnit.KILOMETERS else StoreSearchApi.DistanceUnit.MILES
}
