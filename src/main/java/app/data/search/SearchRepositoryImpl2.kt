/*
 * Connects the remote product and store search calls to observers. Each command method sends one
 * request and converts the response with an injected Converter. It then pushes the result into an
 * in-memory subject or cache instead of returning it. The matching getter reads that subject back,
 * usually filtering keyed Pairs by the key string the command was given, so a caller should
 * subscribe to the getter before subscribing to the command's Completable. Most subjects are
 * PublishSubjects, which give nothing to late subscribers; only productsSubject and
 * productsByKeySubject replay their latest value.
 */
package app.data.search

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductSearchResult
import com.quamenix.data.product.entity.StoreProductsRankingResult
import com.quamenix.data.product.entity.local.fromProductItem
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.search.entity.SearchStoreResult
import com.quamenix.data.store.entity.StoreList
import com.quamenix.data.store.entity.StoreStockDetailList
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.product4.ProductCacheDao
import app.product4.ProductSpaRepository
import app.store3.StoreSelection
import app.store3.StoreSelectionStorage
import app.store2.StoreLocalDataSource

/**
 * Each type parameter is the caller-facing shape produced by the converters. STORELIST comes from
 * storeListMapper and storeStockDetailListMapper, so both plain store lists and stock-detail lists
 * flow through the same STORELIST subjects.
 */
class SearchRepositoryImpl2<PRODUCT : Any, STORE : Any, RECOMMENDED_STORE : Any, STORELIST : Any>(
    private val productRemote: ProductSpaRepository,
    private val remote: StoreSearchRepository,
    private val productLocal: ProductCacheDao,
    private val storeLocal: StoreLocalDataSource,
    private val storeSelectionLocal: StoreSelectionStorage,
    private val searchProductsMapper: Converter<PRODUCT, ProductSearchResult>,
    private val searchStoresMapper: Converter<STORE, SearchStoreResult>,
    private val recommendedStoresMapper: Converter<RECOMMENDED_STORE, SPAResponseT<List<SearchRecommendedStore>>>,
    private val storeListMapper: Converter<STORELIST, SPAResponseT<StoreList>>,
    private val storeStockDetailListMapper: Converter<STORELIST, SPAResponseT<StoreStockDetailList>>,
    private val devicesDataManager: SessionStateSource,
    private val storeProductRankingMapper: Converter<PRODUCT, SPAResponseT<StoreProductsRankingResult>>,
) : StoreSearchApi<PRODUCT, STORE, RECOMMENDED_STORE, STORELIST> {

    /**
     * Holds the latest converted searchProducts result whatever its key, so a late subscriber to
     * getSelectedStore still gets the most recent search.
     */
    private val productsSubject = BehaviorSubject.create<PRODUCT>()

    /**
     * Replays only the single most recent Pair. A subscriber asking getProductDetail for key "A"
     * after a later emission for "B" receives nothing until "A" is emitted again.
     */
    private val productsByKeySubject = BehaviorSubject.create<Pair<String, PRODUCT>>()

    /**
     * Holds store product rankings under the concatenated storeId + gender key; postStoreSelection
     * writes it and getProductByCode reads it.
     */
    private val productCacheMapper = MemoryCache<PRODUCT>(0)

    private val storeListResults = PublishSubject.create<STORELIST>()
    private val storeListDetails = PublishSubject.create<STORELIST>()
    private val nearbyStores = PublishSubject.create<STORELIST>()

    /**
     * Filled by searchProducts and read by getStoreDetail; as a PublishSubject it delivers only to
     * subscribers present at emission time.
     */
    private val productsByKey = PublishSubject.create<Pair<String, PRODUCT>>()
    private val storesByKey = PublishSubject.create<Pair<String, STORE>>()
    private val recommendedStoresByKey = PublishSubject.create<Pair<String, RECOMMENDED_STORE>>()

    /**
     * These error subjects only observe failures; each Completable below still fails as well, so
     * callers see the error in both places.
     */
    private val productErrors = PublishSubject.create<Throwable>()
    private val storeErrors = PublishSubject.create<Throwable>()
    private val recommendedErrors = PublishSubject.create<Throwable>()
    private val searchErrors = PublishSubject.create<Throwable>()

    override fun searchStoresFull(
        key: String,
        storeCode: String?,
        shopCode: String?,
        distanceUnit: StoreSearchApi.DistanceUnit?,
        latitude: String?,
        longitude: String?,
        prefecture: String?,
        city: String?,
        searchFrom: StoreSearchApi.StoreSortField?,
        order: StoreSearchApi.SortOrder?,
        service: StoreSearchApi.StoreType?,
        country: String?,
        locale: String?,
        stock: Boolean,
        limit: Int?,
        q: String?,
        omniService: Boolean?,
        rankingBadge: Boolean?,
        page: Int,
        pageSize: Int,
        communicationCode: String?,
        retryOnUnauthorized: Boolean,
    ): Completable {
        // Only a subset of the parameters is sent to searchStoresByLocation. The rest are carried
        // unchanged into the retry call below.
        return remote.searchStoresByLocation(
            communicationCode,
            city,
            prefecture,
            distanceUnit?.value,
            latitude,
            longitude,
            service?.value?.toString(),
            country,
            limit,
            page,
            pageSize,
        )
            .doOnSuccess {
                // A response with a null result emits nothing, and the Completable still
                // completes. A result with null items is still emitted under the key but not saved
                // locally.
                it.result?.let { result ->
                    storesByKey.onNext(Pair(key, searchStoresMapper.convert(result)))
                    result.items?.let { items -> storeLocal.saveSearchStores(items) }
                }
            }
            .doOnError { searchErrors.onNext(it) }
            .ignoreElement()
            .retryOnUnauthorizedSingle(devicesDataManager, retryOnUnauthorized) {
                // The nested call passes false, so it does not ask for a retry of its own. Because
                // doOnError sits upstream of the retry operator, the first failure has already
                // been pushed to searchErrors even when the retry later succeeds.
                searchStoresFull(
                    key,
                    storeCode,
                    shopCode,
                    distanceUnit,
                    latitude,
                    longitude,
                    prefecture,
                    city,
                    searchFrom,
                    order,
                    service,
                    country,
                    locale,
                    stock,
                    limit,
                    q,
                    omniService,
                    rankingBadge,
                    page,
                    pageSize,
                    communicationCode,
                    false,
                )
            }
    }

    /**
     * Reads the keyed searchProducts results, not store results. Any Pair whose first value
     * differs from key is dropped.
     */
    override fun getStoreDetail(key: String) =
        productsByKey.filter { (storeCode) -> storeCode == key }
            .map { it.second }

    override fun getStoreList(): Observable<STORELIST> =
        storeListDetails.hide()

    override fun postStoreVisit(l2Id: String, key: String?): Completable {
        // The key is passed in the position searchStoresByCity uses for its q argument, with page
        // fixed to 0 and every other filter null.
        return remote.searchStores(l2Id, null, null, null, null, null, null, null, key, null, null, null, 0)
            .doOnSuccess {
                // The raw response is wrapped in SPAResponseT with a null first argument so
                // storeStockDetailListMapper can convert it; the result reaches only
                // refreshStoreList subscribers.
                storeListResults.onNext(storeStockDetailListMapper.convert(SPAResponseT(null, it)))
            }
            .ignoreElement()
    }

    /**
     * Returned as the storage's own BehaviorSubject rather than a hidden Observable, so callers
     * can read its current value directly.
     */
    override fun getLocationTracker(): BehaviorSubject<StoreSelection> =
        storeSelectionLocal.selectionSubject

    override fun getProductDetail(key: String): Observable<PRODUCT> =
        productsByKeySubject.hide().filter { (storeCode) -> storeCode == key }
            .map { it.second }

    override fun getSelectedStore(): Observable<PRODUCT> {
        return productsSubject.hide()
    }

    /**
     * Pair keys are non-null Strings, so a null shopCode never matches and the stream stays
     * silent.
     */
    override fun getStoreStock(shopCode: String?) =
        recommendedStoresByKey.hide().filter { (storeCode) -> storeCode == shopCode }
            .map { it.second }

    override fun fetchStores(
        distanceUnit: Int,
        key: String,
        order: String?,
        retryOnUnauthorized: Boolean,
    ): Completable {
        return remote.getRecommendedStores(distanceUnit, order)
            .doOnSuccess { recommendedStoresByKey.onNext(Pair(key, recommendedStoresMapper.convert(it))) }
            .ignoreElement()
            .retryOnUnauthorizedSingle(devicesDataManager, retryOnUnauthorized) {
                // Same one-level retry pattern as searchStoresFull, but failures are not reported
                // to any error subject here.
                fetchStores(distanceUnit, key, order, false)
            }
    }

    override fun getStoreCache(): StoreSelection =
        storeSelectionLocal.loadSelection()

    override fun loadStoreList(): Observable<STORELIST> {
        return nearbyStores.hide()
    }

    override fun addStoreFavorite(
        categoryId: String?,
        colorId: String?,
        key: String,
    ): Completable {
        // Uses the same searchFiltered call as searchProducts. Its third and fourth arguments come
        // from categoryId and colorId, the fifth is fixed to true, and all others are null.
        return productRemote.searchFiltered(
            null,
            null,
            categoryId,
            colorId,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
            .doOnSuccess { productResultResponse ->
                productResultResponse.result?.let {
                    // Emits into the replaying productsByKeySubject, which getProductDetail reads,
                    // with a null first argument to ProductSearchResult.
                    productsByKeySubject.onNext(Pair(key, searchProductsMapper.convert(
                        ProductSearchResult(null, it))))
                    // The map result is discarded; it runs only to save each relaxed group's
                    // items. Groups with null items are skipped, and unlike searchProducts the
                    // local product cache is not cleared first.
                    it.relaxedQueryItems.map { relaxed ->
                        relaxed.items?.map { item -> fromProductItem(item) }?.also {
                            productLocal.saveProducts(it)
                        }
                    }
                }
            }
            .ignoreElement()
    }

    override fun refreshStoreList(
    ): Observable<STORELIST> = storeListResults.hide()

    override fun searchStoresByCity(
        l2Id: String,
        shopCode: String?,
        serviceLevel: String?,
        distanceUnit: StoreSearchApi.DistanceUnit?,
        serviceTag: String?,
        serviceType: String?,
        sortField: String?,
        order: String?,
        q: String?,
        country: String?,
        hebCap: Boolean?,
        limit: Int?,
        page: Int,
    ): Completable =
        remote.searchStores(
            l2Id,
            shopCode,
            serviceLevel,
            distanceUnit?.value,
            serviceTag,
            serviceType,
            sortField,
            order,
            q,
            country,
            hebCap?.let { if (it) true else null },
            limit,
            page,
        )
            .doOnSuccess {
                // Emits to storeListDetails, the same subject saveSearchPreferences feeds, so
                // getStoreList subscribers receive results from both calls.
                storeListDetails.onNext(storeStockDetailListMapper.convert(SPAResponseT(null, it)))
            }
            .doOnError { error ->
                productErrors.onNext(error)
            }
            .ignoreElement()

    /**
     * The cache key is the plain concatenation, e.g. storeId "123" and gender "M" give "123M",
     * matching the key written by postStoreSelection.
     */
    override fun getProductByCode(storeId: String, gender: String): Observable<PRODUCT> {
        return productCacheMapper.get(storeId + gender)
    }

    override fun searchProducts(
        key: String,
        page: Int?,
        pageSize: Int?,
        keyword: String?,
        categoryId: String?,
        onlineOnly: Boolean?,
        storeStockLevelFloor: Int?,
        storeCode: String?,
        storeSearchMode: Int?,
        genders: Set<String>?,
        collectionCodes: Set<String>?,
        colorCodes: Set<String>?,
        sizeCodes: Set<String>?,
        promoTypes: Set<String>?,
        priceGroupCode: String?,
        productHierarchyCode: Int?,
        sizeCode: Int?,
        priceGroupCodes: Int?,
        departmentCategoryCodes: Int?,
        langCode: String?,
        countryCode: String?,
        includeForeignStock: Boolean,
        publicationStorePrefix: String?,
        customerSegmentCodes: String?,
        returnCampaignImages: Boolean,
        imageRatio: String,
    ): Completable {
        // Runs when searchProducts is called, not when the returned Completable is subscribed. The
        // local cache is emptied even if the request is never made or fails.
        productLocal.clear()
        // A store code is only sent with a non-zero search mode; mode 1 without a store code falls back to 0.
        var storeCodeFilter = if (storeCode.isNullOrEmpty()) null else storeCode
        // Examples: mode 2 with storeCode null sends null and 2; mode 1 with storeCode "" sends
        // null and 0; mode 1 with "S1" sends "S1" and 1; mode null always sends null and 0.
        if (storeSearchMode == null || storeSearchMode == 0) {
            storeCodeFilter = null
        }
        val storeSearchModeFilter =
            if (storeSearchMode == null || (storeSearchMode == 1 && storeCodeFilter == null)) 0 else storeSearchMode
        // Joins the non-null codes in this fixed order, e.g. hierarchy 10 and priceGroupCodes 3
        // with the rest null give "10,3". All null gives "", which is sent as null below.
        val joinedCodes =
            listOfNotNull(productHierarchyCode, sizeCode, priceGroupCodes, departmentCategoryCodes).joinToString(",")
        // Without explicit promo types, the single flag is translated to the API's promo type names.
        val promoTypeFilter = if (priceGroupCodes == null && promoTypes.isNullOrEmpty()) {
            // The mapping applies only when priceGroupCodes is null. It yields a one-element set,
            // so "newArrivals" becomes the single string "salesStart,newSKU", unknown values pass
            // through, and a null priceGroupCode gives a null filter.
            priceGroupCode?.let {
                setOf(
                    when (it) {
                        "limitedOffer" -> "limitedOffer"
                        "onlineEarlyAccess" -> "preSales"
                        "newArrivals" -> "salesStart,newSKU"
                        "onlineExclusive" -> "onlineOnly"
                        "discount" -> "discount"
                        "storeLimited" -> "limitedStore"
                        "appmemberLimited" -> "appmemberLimited"
                        "comingSoon" -> "comingSoon"
                        else -> it
                    }
                )
            }
        } else {
            // When priceGroupCodes is set, promoTypes is used as is, even if null or empty, and
            // priceGroupCode is ignored.
            promoTypes
        }
        return productRemote.searchFiltered(
            page,
            pageSize,
            keyword,
            categoryId,
            onlineOnly,
            storeStockLevelFloor,
            storeCodeFilter,
            storeSearchModeFilter,
            genders,
            colorCodes,
            promoTypeFilter,
            if (joinedCodes.isEmpty()) null else joinedCodes,
            priceGroupCodes,
            langCode,
            countryCode,
            publicationStorePrefix,
            customerSegmentCodes,
        )
            .doOnSuccess { productResultResponse ->
                productResultResponse.result?.let { searchResult ->
                    searchResult.items?.map { fromProductItem(it) }?.also {
                        // Items are saved before the converted result is emitted, so observers
                        // reacting to the emission can already read them from local storage.
                        productLocal.saveProducts(it)
                    }
                    val result =
                        searchProductsMapper.convert(
                            ProductSearchResult(
                                genders?.toList(),
                                searchResult)
                        )
                    // One conversion feeds both the key-filtered stream and the replaying
                    // latest-result stream.
                    productsByKey.onNext(Pair(key, result))
                    productsSubject.onNext(result)
                }
            }
            .ignoreElement()
    }

    override fun getStoreByCode(supplierCode: String?): Observable<STORE> =
        storesByKey.hide().filter { (shopCode) -> shopCode == supplierCode }
            .map { it.second }

    override fun getFavoriteState(): Observable<Throwable> {
        return storeErrors.hide()
    }

    /**
     * Carries failures of searchStoresFull, including a first unauthorized failure that is then
     * retried.
     */
    override fun getDeliveryState() = searchErrors.hide()

    override fun setStoreSelection(storeSelection: StoreSelection) {
        storeSelectionLocal.saveSelection(storeSelection)
    }

    override fun clearStoreCache() {
        storeSelectionLocal.clearSelection()
    }

    override fun saveSearchPreferences(
        enableLog: Boolean?,
        includeVirtual: Boolean?,
        city: StoreSearchApi.DistanceUnit?,
        fromDate: String?,
        toDate: String?,
        sortField: String?,
        sortOrder: String?,
        limit: Int,
    ): Completable {
        // The distance unit value is sent in the city parameter position, and the final argument
        // is fixed at 20.
        return remote.getStores(enableLog, includeVirtual, city?.value, fromDate, toDate, sortField, sortOrder, limit, 20)
            .doOnSuccess { response ->
                storeListMapper.convert(response).run {
                    storeListDetails.onNext(this)
                }
            }
            .doOnError {
                // Failures go to recommendedErrors, which no getter shown here exposes.
                recommendedErrors.onNext(it)
            }
            .ignoreElement()
    }

    override fun postStoreSelection(storeId: String, gender: String): Completable {
        // Built the same way as in getProductByCode, so both methods must keep this concatenation
        // order.
        val rankingKey = storeId + gender
        return remote.getStoreProductsRanking(storeId, gender, 20)
            .doOnSuccess { result ->
                productCacheMapper.put(storeProductRankingMapper.convert(result), rankingKey)
            }
            .doOnError {
                // A failed refresh removes the entry, so getProductByCode no longer has a stale
                // ranking for this store and gender.
                productCacheMapper.remove(rankingKey)
            }
            .ignoreElement()
    }
}
