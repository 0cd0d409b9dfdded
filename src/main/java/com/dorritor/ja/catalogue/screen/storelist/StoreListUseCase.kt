package com.dorritor.ja.catalogue.screen.storelist

import app.basket.BasketProductCountBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.catalogue.StoreType
import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable
import app.stock.StoreAreaBusinessModel

/**
 * Operations behind the store list screen. Each task class in this package defers one of these
 * calls on StoreListUseCaseImpl as a () -> Unit.
 */
interface StoreListUseCase : UseCase {

    val menuCategory: String
    val storeEntity: Observable<Pair<Double?, Double?>>
    val search: Observable<*>
    val filterApi: Observable<*>
    val userLocationAsFlow: Observable<*>
    val errorApi: Observable<*>
    val emptyState: Observable<*>
    val refresh: Observable<*>
    val isLocationServiceEnabled: Boolean

    val favoriteStore: Observable<*>
    fun onLoading(loading: Boolean)
    fun onSelectedStore(currentStoreId: Int, name: String, path: String)
    fun onEmpty()
    fun onSearch(
        storeDetailRequest: List<*>,
        highExpressRequest: String,
        baseUrl: String?
    ): Observable<*>

    fun onUpdateStore(
        region: String,
        brand: String?,
        name: String?,
        keyword: String?,
        prefecture: String?,
        storeType: StoreType?,
        brandCode: String?,
        distance: Int?
    )

    /**
     * isDisplayed is a String while isMapEnabled is a Boolean. Callers pass offset and sortBy
     * through unchanged.
     */
    fun onFetchStoresByPrefecture(
        keyword: String,
        regionName: String,
        region: String,
        brandKey: String?,
        regionKey: String?,
        prefectureKey: String?,
        storeTypeCode: String?,
        brand: String,
        isDisplayed: String,
        offset: Int,
        isMapEnabled: Boolean,
        sortBy: String?
    )

    fun onReloadList()
    /**
     * refreshFlag defaults to null, so callers such as FetchStoreDetailTask can leave it out.
     */
    fun onFetchStoreDetail(
        region: String,
        code: String?,
        name: String?,
        nameKana: String?,
        location: String?,
        type: StoreType?,
        pickupPointCode: String?,
        refreshFlag: Int? = null
    )

    fun onUpdateFilter()
    fun onClearFilters()
    /**
     * RefreshStoreListTask forwards every argument here in this exact order.
     */
    fun onFetchStores(
        query: String,
        page: Int,
        name: String,
        path: String,
        region: String?,
        brand: String?,
        prefecture: String?,
        storeType: StoreType?,
        brandCode: String?,
        distance: Int?
    )

    fun onShowEmpty()

    /** Whether the list flags its topmost in-stock store, as the store cells read it. */
    fun isHighlightEnabled(): Boolean
    val stocks: Observable<StoreAreaBusinessModel>
    val subscribe: Observable<*>
    val initFavoriteApi: Observable<L2StoreBasketsResultBusinessModel>
    val onInit: Observable<BasketProductCountBusinessModel>
    val orders: Observable<L2SyleNexResultBusinessModel>

    /** Failures of the location lookup behind the store search. */
    fun getLocationState(): Observable<app.catalogue.Failure>

    /**
     * Searches the stores for the inventory list: keycode names the request, sizeLabel is the
     * product code the list is for, skuId is set only when SKU search is enabled; sizeFilter (the
     * keyword), extraFilter (the area) and the other filters are sent only when set.
     */
    fun updateStoreInfo(
        keycode: String,
        sizeLabel: String?,
        skuId: String?,
        sizeFilter: String?,
        extraFilter: String?,
        prefectureFilter: StoreType?,
        disabledFilter: String?,
        closedFilter: Int?
    )
}
