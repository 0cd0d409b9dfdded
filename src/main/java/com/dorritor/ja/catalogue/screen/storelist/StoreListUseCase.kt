package com.dorritor.ja.catalogue.screen.storelist

import app.basket.BasketProductCountBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import catalogue.StoreType
import app.catalogue.UseCase
import hr.a0_2
import hr.f0_2
import hr.s_2
import app.stock.StoreAreaBusinessModel
import wq.j_2

/**
 * Operations behind the store list screen. Each task class in this package defers one of these
 * calls on StoreListUseCaseImpl as a () -> Unit.
 */
interface StoreListUseCase : UseCase {

    val menuCategory: String
    val storeEntity: s_2
    val search: a0_2
    val filterApi: a0_2
    val userLocationAsFlow: a0_2
    val errorApi: a0_2
    val emptyState: a0_2
    val refresh: a0_2
    val isLocationServiceEnabled: Boolean

    val favoriteStore: f0_2
    fun onLoading(loading: Boolean)
    fun onSelectedStore(currentStoreId: Int, name: String, path: String)
    fun onEmpty()
    fun onSearch(
        storeDetailRequest: List<*>,
        highExpressRequest: String,
        baseUrl: String?
    ): j_2<*>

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
    val stocks: j_2<StoreAreaBusinessModel>
    val subscribe: j_2<*>
    val initFavoriteApi: j_2<L2StoreBasketsResultBusinessModel>
    val onInit: j_2<BasketProductCountBusinessModel>
    val orders: j_2<L2SyleNexResultBusinessModel>
}
