/*
 * Sends search, favorite, CMS, category mapping, remote config and preference calls to the
 * injected data managers and wraps them in Rx streams for the screen layer. Several read methods
 * pair a result stream with the favorites stream through combineLatest, seeding favorites with an
 * empty entry so the pair can emit before any favorite arrives. Write methods either go through
 * the inherited executeUseCase with a retry action, or subscribe directly and add the subscription
 * to the inherited disposables. The paged product searches all end in searchProducts, which shares
 * state in cachedResult, lastParams and lastPage to decide whether a request is sent from offset
 * zero, continued from the loaded count, or skipped. Cache keys are comma-separated strings built
 * by the companion helpers.
 */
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
import com.quamenix.data.preferences.entity.VideoSetting
import app.favorite.FavoriteRepository
import favoriteactions.FavoriteAddedAction
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.catalogue.item.HomeBusinessModelMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import app.cache.MappingRepository
import app.product.ProductMaterialBusinessModel
import app.config.NetworkStateObserver
import app.cms.layout.BaseModel
import predicates.ResultFilters
import app.preferences.AppPreferencesRx
import app.product4.ProductDataSource
import app.productlist.CategoryBannerBusinessModel
import app.productlist.ProductListBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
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
import app.catalogue.BaseUseCase
import app.catalogue.Failure

/**
    Search use case backed by the search, favorite, product, CMS and remote config data managers.
    */
open class SearchPresenter(val cmsDataManager: CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>,
    val cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>,
    val favoriteDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    val queryHistoryDataManager: SearchHistoryRepository<SearchHistoryList>,
    val mappingDataManager: MappingRepository<ProductCategoryKey>,
    val cmsERDataManager: NavigationRepository<BaseModel>,
    val commonPreferencesDataManager: AppPreferencesRx,
    val productDataManager: ProductDataSource<ProductBusinessModel,
            ProductMaterialBusinessModel,
            StoreListProductBusinessModel,
            FilterState,
            OrderSummaries,
            ProductQueryResult,
            ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    val searchDataManager: StoreSearchApi<ProductListBusinessModel, SearchStoreBusinessModel, SearchRecommendedStoresBusinessModel, StoreListBusinessModel>,
    val appsFlyerManager: AnalyticsTracker2,
                       networkStateObserver: NetworkStateObserver,
                       subscribeOnScheduler: Scheduler,
                       observeOnScheduler: Scheduler) :
        BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    AppService {

    // Result list that searchProducts checks for completeness and uses for the next paging offset.
    // In this class it is only read or cleared: it is set to null on a re-fetch or on a non-paging
    // call whose parameters changed.
    var cachedResult: ProductListBusinessModel? = null
    // Parameters of the last searchProducts call made without skipCache, compared with data class
    // equality to spot a repeated request. It is stored even when that call then returns early.
    var lastParams: RequestParams? = null
    // Set to the inventoryCondition of every searchProducts call that gets past the skip checks,
    // before its request is built.
    var lastPage: Int? = null

    // The key helpers are pure functions of their arguments, so they can be called without an
    // instance.
    companion object {
        /**
         * Appends the integer value to a string key.
         *
         * @param targetKey: [Int]? to be appended
         * @param originalKey: key to append to
         *
         *@return Appended [String]
         */
        fun appendIdToKey(targetKey: Int?, originalKey: String): String {
            var newKey = originalKey
            // Example: appendIdToKey(3, "sale") gives "sale,3", and appendIdToKey(null, "sale")
            // returns "sale" unchanged.
            targetKey?.let {
                newKey = "$newKey,$it"
            }
            return newKey
        }

        /**
         * Builds a comma-separated key from genderId, classId, categoryId, subcategoryId
         * and inventoryCondition. The subcategoryId is left out when it is null.
         */
        fun buildAggregationKey(genderId: Int?,
                                classId: Int?,
                                categoryId: Int?,
                                subcategoryId: Int?,
                                inventoryCondition: Int?): String {
            // Example: (1, 2, 3, null, 0) gives "1,2,3,0" and (1, 2, 3, 4, 0) gives "1,2,3,4,0". A
            // null in any other position is written as the text "null", so (null, 2, 3, null, 0)
            // gives "null,2,3,0".
            return if (subcategoryId != null)
                "$genderId,$classId,$categoryId,$subcategoryId,$inventoryCondition"
            else
                "$genderId,$classId,$categoryId,$inventoryCondition"
        }
    }

    // Empty entry used as the first favorites item, so combineLatest has a favorites value before
    // the repository emits.
    fun defaultPaging(): ProductEntry {
        return ProductEntry(0, 0, emptyList())
    }

    // Results for key go through ProductWithStoreMapper and QueryResultListMapper, and each mapped
    // item is passed to ProductsConsumer2. Each pair of latest results and favorite ids is then
    // mapped by StockAvailabilityMapper.
    fun observeQueryResults(key: String): Observable<*> {
        val results = searchDataManager.getStoreDetail(key)
                .map(ProductWithStoreMapper(this))
                .map(QueryResultListMapper(this))
                .doOnNext(ProductsConsumer2(this))
        // The seeded default entry passes through ResultIdMapper like any real favorites item.
        val favorites = favoriteDataManager.getFavoriteStore()
                .startWithItem(defaultPaging())
                .map(ResultIdMapper)
        // combineLatest emits again whenever either side emits, so a favorites change re-runs
        // StockAvailabilityMapper on the last results without a new fetch.
        return Observables.combineLatest(results, favorites)
                .map(StockAvailabilityMapper)
    }

    // The retry action is built with the same three arguments, so a retry resubmits the same
    // address.
    final override fun saveAddress(addressInfo1: String?,
                             addressInfo2: String?,
                             key: String) {
        executeUseCase(searchDataManager.submitAddress(addressInfo1, addressInfo2, key),
                Failure.ResolutionType.RETRY,
                SaveAddressRetryAction(this, addressInfo1, addressInfo2, key)
        )
    }

    final override fun fetchRecommendations(key: String): Observable<*> {
        // Example: "shirts" becomes "shirts,key_text_search". updateProductFilter adds the same
        // suffix, so both use one key for the same base key.
        return observeQueryResults(key.plus(",key_text_search"))
    }

    // Each product update is passed to BooleanStateConsumer before the filter, so the consumer
    // also sees updates that ResultFilters.validResult drops. Each update that passes starts one
    // FavoriteProductsLoader Single with isVolatile, and flatMapSingle merges their results in the
    // order they finish.
    final override fun fetchPromotionCount(isVolatile: Boolean): Observable<*> {

        return productDataManager.observeProductUpdates()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .doOnNext(BooleanStateConsumer(this))
                .filter(ResultFilters.validResult)
                .flatMapSingle(FavoriteProductsLoader(this, isVolatile))

    }

    final override fun fetchSuggestions(start: Int?, pageSize: Int?, pageOffset: Int?): Single<ProductQueryResult> {
        // No schedulers are applied here, so the caller chooses the threads.
        return productDataManager.fetchProductQuery(start, pageSize, pageOffset)
    }

    final override fun removeSavedKey(plpPath: String) {
        // On error the failure is reported once through handleFailure as OFFLINE with a RETRY
        // resolution that carries this path. markOffline is called after that. onErrorComplete
        // then turns the error into completion, so executeUseCase receives a completed
        // Completable.
        val completable = cmsERDataManager.loadPlp(plpPath)
                .doOnError {
                    handleFailure(Failure(it,
                            resolutionType = Failure.ResolutionType.RETRY,
                            failureType = Failure.FailureType.OFFLINE,
                            resolution = SearchTermSubmitAction(this, plpPath)
                    ))

                    markOffline()
                }
                .onErrorComplete()
        executeUseCase(completable)
    }

    // Passes the PLP stream through unchanged, without schedulers.
    final override fun fetchCollection(plpPath: String): Observable<BaseModel> {
        return cmsERDataManager.observePlp(plpPath)

    }

    // Reads the same combined results-with-favorites stream as observeQueryResults, keyed by an
    // aggregation key.
    final override fun fetchProductList(start: Int, pageSize: Int, genderId: Int?, classId: Int?, categoryId: Int?): Observable<*> {
        return observeQueryResults(buildAggregationKey(
                genderId = start,
                classId = pageSize,
                categoryId = genderId,
                subcategoryId = classId,
                inventoryCondition = categoryId)
        )

    }

    final override fun fetchProductsByIds(productIdSet: List<String>?): Observable<*> {
        // The lookup key is Kotlin's list text, so ["a", "b"] gives "[a, b]" and a null list gives
        // "null". distinctUntilChanged drops a favorites item equal to the one before it, so
        // ProductListMapper does not run again for it.
        return Observables.combineLatest(
                searchDataManager.getStoreDetail(productIdSet.toString()),
                favoriteDataManager.observeFavoriteAll(),
                favoriteDataManager.getFavoriteStore().startWithItem(defaultPaging()).distinctUntilChanged().map(ResultIdMapper)
        )
                .map(ProductListMapper)
    }

    final override fun submitReview(productId: String,
                              productName: String,
                              l1Id: String,
                              colorCode: String,
                              name: String?,
                              showImage: String?,
                              fitModelImage: String?): Completable {
        // productId and productName only feed FavoriteAddedAction, which runs once the add
        // completes. The add flag is passed as true. Because doOnComplete sits above observeOn,
        // the observeOn below it does not move it onto observeOnScheduler.
        return favoriteDataManager.addFavoriteProduct(
                l1Id,
                colorCode,
                name,
                showImage,
                fitModelImage,
                true)
                .doOnComplete(FavoriteAddedAction(this,
                        productId,
                        productName))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    final override fun submitFeedback(l1Id: String,
                                colorCode: String,
                                name: String?,
                                showImage: String?,
                                fitModelImage: String?): Completable {
        // Removes the favorite identified by l1Id and colorCode. The name and image positions are
        // passed as null, and only fitModelImage is forwarded.
        return favoriteDataManager.removeFavoriteProduct(
                l1Id,
                colorCode,
                null,
                null,
                fitModelImage)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    final override fun logEvent(genderKey: String,
                          classKey: String,
                          categoryKey: String) {
        // Example: ("men", "outer", "jackets") gives "/men/outer/jackets".
        val key = "/$genderKey/$classKey/$categoryKey"
        // Errors are turned into completion, so a failed fetch is neither reported nor retried
        // here beyond the retry flag given to fetchCmsInfo.
        val disposable = cmsInfoDataManager.fetchCmsInfo(key, retry = true)
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .onErrorComplete()
                .subscribe()

        // Added to the inherited disposables so the fetch is disposed together with this use
        // case's other subscriptions.
        disposables.add(disposable)
    }

    final override fun refreshPromotion() {
        // Same fire-and-forget pattern as logEvent, with a fixed path. reset calls this method.
        val disposable = cmsInfoDataManager.fetchCmsInfo("/search/promotion", retry = true)
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .onErrorComplete()
                .subscribe()

        disposables.add(disposable)
    }

    final override fun fetchStoreDetail(key: String): Observable<ProductListBusinessModel> {

        // Unlike observeQueryResults, this reads getProductDetail, skips ProductWithStoreMapper,
        // and uses ProductsConsumer. It also combines the full favorites stream, and FilterMatcher
        // maps each triple of latest values.
        return Observables.combineLatest(
                searchDataManager.getProductDetail(key)
                        .map(QueryResultListMapper(this))
                        .doOnNext(ProductsConsumer(this)),
                favoriteDataManager.observeFavoriteAll(),

                favoriteDataManager.getFavoriteStore().startWithItem(defaultPaging())
                        .map(ResultIdMapper)
        )
                .map(FilterMatcher)
    }

    final override fun observeSelectedStore(): Single<*> {
        // A config error is replaced by a default RemoteConfigBusinessModel, so PropertyExtractor
        // still runs and a config failure does not fail the Single.
        return remoteConfigDataManager.observeConfig()
                .onErrorReturnItem(RemoteConfigBusinessModel())
                .map(PropertyExtractor)
    }

    final override fun fetchUserInfo(): Observable<*> {
        // Each selected-store emission is mapped through ValueUnwrapper.
        return searchDataManager.getSelectedStore()
                .map(ValueUnwrapper)
    }

    final override fun observeFavorites(): Single<List<ProductCategoryKey>> {
        // Category keys come straight from the mapping repository, without schedulers.
        return mappingDataManager.getCategoryKeys()
    }

    final override fun observeCategoryBanner(): Observable<CategoryBannerBusinessModel> {
        // Banner stream is passed through unchanged.
        return cmsInfoDataManager.observeResults()
    }

    final override fun fetchCategories(gender: String): Observable<*> {
        // The refresh starts as soon as this method is called, before the returned stream is
        // subscribed, and it runs even if the caller never subscribes.
        executeUseCase(cmsDataManager.refreshCategories(gender))
        // The categories stream is narrowed with PairKeyMatcher for this gender and mapped with
        // PairSecondSelector.
        return cmsDataManager.observeCategories(gender)
                .filter(PairKeyMatcher(gender))
                .map(PairSecondSelector.instance)
    }

    final override fun updateCount(countPlaced: Int?,
                             list: List<String?>?
    ) {
        // An empty list returns before markOnline. A null list continues, which gives an empty
        // stores string and a query of "null".
        if (list?.isEmpty() == true) {
            return
        }
        markOnline()

        // Keeps the first two "-"-separated parts of each entry
        val stores = list?.takeIf { it.isNotEmpty() }?.map {
            // Example: "12-34-56" keeps "12-34", and "12-34" stays "12-34".
            it?.split("-")?.let { parts ->
                if (parts.size >= 2) {
                    "${parts[0]}-${parts[1]}"
                } else {
                    // Entries with fewer than two parts, such as "78", and null entries become
                    // null and are removed by filterNotNull. So ["12-34-56", "78"] gives the
                    // stores string "12-34".
                    null
                }
            }
        }?.filterNotNull() ?: emptyList()

        // The first argument is the list's text, such as "[12-34-56, 78]", and countPlaced goes in
        // third position. markOffline sits in doOnComplete above onErrorComplete, so it runs only
        // on real completion. An error goes to ErrorConsumer instead and is then swallowed.
        searchDataManager.searchProducts(list.toString(), null, countPlaced,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                false, stores.joinToString(","), null, null)
                .subscribeOn(subscribeOnScheduler)
                .doOnComplete { markOffline() }
                .doOnError(ErrorConsumer(this))
                .onErrorComplete()
                .subscribe()
                .addTo(disposables)
    }

    final override fun observeCart(): Single<*> {
        // Same default-on-error fallback as observeSelectedStore, mapped with ItemIdMapperCart
        // instead.
        return remoteConfigDataManager.observeConfig()
                .onErrorReturnItem(RemoteConfigBusinessModel())
                .map(ItemIdMapperCart)
    }

    final override fun fetchVideoSetting(): Observable<VideoSetting> {
        // Video setting stream is passed through from preferences unchanged.
        return commonPreferencesDataManager.observeVideoSetting()
    }

    final override fun fetchStoreStock(genderId: Int?,
                                 classId: Int?,
                                 categoryId: Int?,
                                 inventoryCondition: Int?,
                                 isFavoriteView: Boolean): Observable<ProductListBusinessModel> {

        // In the favorite view the key is the fixed "key_aggregations_search", the same key
        // searchAggregations uses when isFavoriteView is set. Otherwise the aggregation key has no
        // subcategory; for example (1, 2, 3, 0) gives "1,2,3,0".
        val key =
                if (isFavoriteView) "key_aggregations_search"
                else buildAggregationKey(
                        genderId = genderId,
                        classId = classId,
                        categoryId = categoryId,
                        subcategoryId = null,
                        inventoryCondition = inventoryCondition)

        // Unlike observeQueryResults, these results are not combined with favorites.
        return searchDataManager.getStoreDetail(key)
                .map(ProductWithStoreMapper(this))
    }

    final override fun fetchStoreSetting(integer: Int?, targetKey: String): Observable<*> {
        // Example: (5, "sale") reads key "sale,5", and a null id reads "sale".
        return observeQueryResults(appendIdToKey(integer, targetKey))
    }

    final override fun clearCache() {
        // sortOrder is part of RequestParams equality. After this, the next non-paging
        // searchProducts call with a sortType other than 0 counts as changed and clears
        // cachedResult. Nothing happens while lastParams is null.
        lastParams?.sortOrder = 0
    }

    final override fun searchByTargetKey(sortType: Int?,
                                   targetKey: String,
                                   flagCode: List<String>?,
                                   colorCodes: List<String>?,
                                   colorNames: List<String>?,
                                   sizeCodes: List<String>?,
                                   priceRange: String?,
                                   genderId: Int?,
                                   classId: Int?,
                                   categoryId: Int?,
                                   inventoryCondition: Int?,
                                   isReFetch: Boolean,
                                   isPagination: Boolean) {
        // Example: targetKey "sale" with genderId 2 gives key "sale,2". targetKey itself is also
        // stored in the request parameters, so it takes part in repeat detection.
        searchProducts(key = appendIdToKey(genderId, targetKey),
                sortType = sortType,
                colorCodes = colorCodes,
                colorNames = colorNames,
                sizeCodes = sizeCodes,
                priceRange = priceRange,
                flagCode = flagCode,
                targetKey = targetKey,
                genderId = genderId,
                classId = classId,
                categoryId = categoryId,
                inventoryCondition = inventoryCondition,
                isReFetch = isReFetch,
                isPagination = isPagination)
    }

    final override fun searchByCategory(sortType: Int?,
                                  genderId: Int,
                                  classId: Int,
                                  categoryId: Int?,
                                  subcategoryId: Int?,
                                  flagCode: List<String>?,
                                  colorCodes: List<String>?,
                                  colorNames: List<String>?,
                                  sizeCodes: List<String>?,
                                  priceRange: String?,
                                  inventoryCondition: Int?,
                                  isReFetch: Boolean,
                                  isPagination: Boolean,
                                  startIndex: Int?,
                                  keyInventoryCondition: Int?,
                                  skipCache: Boolean) {
        // The key uses keyInventoryCondition while the request filters on inventoryCondition.
        // Calls that differ only in inventoryCondition therefore share a key but count as
        // different parameters. Example: (1, 2, 3, null, 0) gives "1,2,3,0".
        searchProducts(key = buildAggregationKey(genderId, classId, categoryId, subcategoryId, keyInventoryCondition),
                sortType = sortType,
                colorCodes = colorCodes,
                colorNames = colorNames,
                sizeCodes = sizeCodes,
                priceRange = priceRange,
                flagCode = flagCode,
                genderId = genderId,
                classId = classId,
                categoryId = categoryId,
                subcategoryId = subcategoryId,
                inventoryCondition = inventoryCondition,
                skipCache = skipCache,
                isReFetch = isReFetch,
                isPagination = isPagination,
                startIndex = startIndex)
    }

    final override fun searchAggregations(targetKey: String?,
                                    query: String?,
                                    colorCodes: ArrayList<String>?,
                                    colorNames: ArrayList<String>?,
                                    sizeCodes: ArrayList<String>?,
                                    priceRange: String?,
                                    flagCode: ArrayList<String>?,
                                    genderId: Int?,
                                    classId: Int?,
                                    categoryId: Int?,
                                    inventoryCondition: Int?,
                                    keyInventoryCondition: Int?,
                                    isFavoriteView: Boolean) {
        // skipCache is set to true, so searchProducts skips every cache check, leaves lastParams
        // and cachedResult untouched, and requests from offset 0.
        searchProducts(key = if (isFavoriteView) "key_aggregations_search"
                else buildAggregationKey(genderId, classId, categoryId, null, keyInventoryCondition),
                query = query,
                colorCodes = colorCodes,
                colorNames = colorNames,
                sizeCodes = sizeCodes,
                priceRange = priceRange,
                flagCode = flagCode,
                targetKey = targetKey,
                genderId = genderId,
                classId = classId,
                categoryId = categoryId,
                inventoryCondition = inventoryCondition,
                skipCache = true)
    }

    final override fun updateProductFilter(
            key: String,
            sortType: Int?,
            query: String?,
            relaxationQueries: String?,
            queryRelaxationFlag: Boolean?,
            flagCode: List<String>?,
            colorCode: List<String>?,
            colorName: List<String>?,
            size: List<String>?,
            priceRange: String?,
            genderId: Int?,
            classId: Int?,
            categoryId: Int?,
            inventoryCondition: Int?,
            isReFetch: Boolean,
            isPagination: Boolean,
            allowEmptySearch: Boolean
    ) {
        // A null query also returns here when empty search is not allowed, while searchProducts
        // only stops on a non-null empty query.
        if (!allowEmptySearch && query.isNullOrEmpty()) {
            return
        }
        // Same suffix as fetchRecommendations, so fetchRecommendations with this key observes the
        // key this search requests.
        val appendedKey = key.plus(",key_text_search")
        // QueryHistoryChain is appended after the search through andThen, so it only runs once the
        // search completes without error.
        searchProducts(key = appendedKey,
                query = query,
                relaxationQueries = relaxationQueries,
                queryRelaxationFlag = queryRelaxationFlag,
                sortType = sortType,
                colorCodes = colorCode,
                colorNames = colorName,
                sizeCodes = size,
                priceRange = priceRange,
                flagCode = flagCode,
                genderId = genderId,
                classId = classId,
                categoryId = categoryId,
                inventoryCondition = inventoryCondition,
                isReFetch = isReFetch,
                isPagination = isPagination,
                allowEmptySearch = allowEmptySearch,
                chainable = QueryHistoryChain(this, query)
        )
    }

    /**
     * Requests a page of search results for the given key and filters.
     *
     * Unless [skipCache] is set, the request is skipped when all results for the same
     * parameters are already loaded, when a request is running for unchanged parameters,
     * or when the query is empty and [allowEmptySearch] is false.
     */
    fun searchProducts(key: String,
                       pageSize: Int = 20,
                       query: String? = null,
                       relaxationQueries: String? = null,
                       queryRelaxationFlag: Boolean? = null,
                       sortType: Int? = null,
                       colorCodes: List<String>? = null,
                       colorNames: List<String>? = null,
                       sizeCodes: List<String>? = null,
                       priceRange: String? = null,
                       flagCode: List<String>? = null,
                       targetKey: String? = null,
                       genderId: Int? = null,
                       classId: Int? = null,
                       categoryId: Int? = null,
                       subcategoryId: Int? = null,
                       inventoryCondition: Int? = null,
                       skipCache: Boolean = false,
                       isReFetch: Boolean = false,
                       isPagination: Boolean = false,
                       allowEmptySearch: Boolean = false,
                       startIndex: Int? = 0,
                       chainable: (() -> CompletableSource)? = null
                       ) {
        // With skipCache the whole repeat and completeness check is bypassed.
        if (!skipCache) {
            // The current store's storeId is part of the parameters, so changing store makes an
            // otherwise identical search count as changed. sortType is stored as sortOrder.
            val params = RequestParams(query,
                    relaxationQueries,
                    queryRelaxationFlag,
                    sortType,
                    searchDataManager.currentStore().storeId,
                    inventoryCondition,
                    colorCodes,
                    colorNames,
                    sizeCodes,
                    priceRange,
                    flagCode,
                    targetKey,
                    genderId,
                    classId,
                    categoryId,
                    subcategoryId)
            val sameRequest = params == lastParams
            // Example: the same parameters without paging give paramsChanged false. Different
            // parameters while paging also give false, so the cache is kept and paging continues.
            val paramsChanged = !sameRequest && !isPagination
            if (isReFetch || paramsChanged) {
                // Dropping the cache makes the offset logic below start from 0 instead of the
                // loaded count.
                cachedResult = null
            }
            // Stored before the early returns, so a skipped call still becomes the base for the
            // next comparison.
            lastParams = params
            val cached = cachedResult
            // Every result is already loaded
            if (cached != null && (cached.totalCount ?: 0) == cached.unfilteredItems.size) {
                // A null totalCount counts as 0, so a cached result with no items and no total
                // also returns. Example: total 40 with 40 items loaded returns, while total 40
                // with 20 items continues.
                return
            }
            // Only a value of exactly true counts below; a null value is treated like false.
            val appliedProductListModel = networkStatusSubject.value

            // Skips when that value is true and the parameters are unchanged, or when the query is
            // "" and empty search is not allowed. A null query does not trigger the second case.
            if ((appliedProductListModel == true && !paramsChanged)
                    || (!allowEmptySearch && query != null && query.isEmpty())) {
                return
            }
        }
        lastPage = inventoryCondition
        // The offset stays 0 unless the cases below change it. A null offset means no request is
        // sent.
        var productViewHolderBusinessModelStart: Int? = 0
        if (!skipCache && !isReFetch) {
            if (isPagination) {
                // Paging continues from the loaded item count. Example: with 20 items loaded the
                // next request starts at 20, or at 0 with no cache.
                productViewHolderBusinessModelStart = cachedResult?.unfilteredItems?.size ?: 0
            } else if (cachedResult != null && (startIndex == null || startIndex != 0)) {
                // A non-paging call with a cache present and a startIndex that is null or not 0
                // sends nothing. startIndex is only compared with 0 and is never used as the
                // offset.
                productViewHolderBusinessModelStart = null
            }
        }
        // The lists are sent as sets, so duplicate codes are removed. A categoryId of 0 is sent as
        // null, and the customer code comes from preferences.
        productViewHolderBusinessModelStart?.let { start ->
            var action = searchDataManager.searchProducts(
                            key,
                            pageSize,
                            start,
                            query,
                            relaxationQueries,
                            queryRelaxationFlag,
                            sortType,
                            searchDataManager.currentStore().storeId,
                            inventoryCondition,
                            colorCodes?.toSet(),
                            colorNames?.toSet(),
                            sizeCodes?.toSet(),
                            flagCode?.toSet(),
                            targetKey,
                            genderId,
                            classId,
                            categoryId?.takeIf { it != 0 },
                            subcategoryId,
                            priceRange,
                            skipCache,
                            null,
                            null,
                            commonPreferencesDataManager.getCustomerCode()
                    )
            chainable?.let {
                // The chainable is invoked here while the action is built. andThen subscribes to
                // its result only after the search completes.
                action =
                        action.andThen(it())
            }
            // The retry action receives the same arguments, including isReFetch, isPagination and
            // the chainable, so a retry rebuilds the request through this path.
            executeUseCase(action, Failure.ResolutionType.RETRY,
                                SearchRetryAction(this, key, pageSize,
                                    query, relaxationQueries, queryRelaxationFlag, sortType,
                                    colorCodes, colorNames, sizeCodes, priceRange, flagCode,
                                    targetKey, genderId, classId, categoryId, subcategoryId,
                                    inventoryCondition, skipCache, isReFetch, isPagination,
                                    chainable))

        }
    }

    /** The categories of a gender, as fetchCategories. */
    final override fun fetchProductDetail(productId: String): Observable<*> = fetchCategories(productId)

    /** The category banner, as observeCategoryBanner. */
    final override fun observeProducts(): Observable<CategoryBannerBusinessModel> = observeCategoryBanner()

    /** Refreshes the search promotion, as refreshPromotion. */
    final override fun reset() = refreshPromotion()

    /** The filter aggregations for the given filters, as searchAggregations. */
    final override fun saveFilterSetting(filterType: String?, id: String?, sizeList: ArrayList<String>?,
                                         sexList: ArrayList<String>?, colorList: ArrayList<String>?,
                                         priceRange: String?, searchQuery: ArrayList<String>?,
                                         minRating: Int?, maxRating: Int?, keyword: Int?,
                                         options: Int?, sortType: Int?, isOnlineStock: Boolean) =
            searchAggregations(filterType, id, sizeList, sexList, colorList, priceRange, searchQuery,
                    minRating, maxRating, keyword, options, sortType, isOnlineStock)

    /** The products of a target key, as searchByTargetKey. */
    final override fun saveSearchConditions(filterType: Int?, id: String, sizeList: List<String>?,
                                            sexList: List<String>?, colorList: List<String>?,
                                            searchQuery: List<String>?, priceRange: String?, minPrice: Int?, maxPrice: Int?,
                                            keyword: Int?, options: Int?, isOnlineStock: Boolean,
                                            hasFilter: Boolean) =
            searchByTargetKey(filterType, id, sizeList, sexList, colorList, searchQuery, priceRange,
                    minPrice, maxPrice, keyword, options, isOnlineStock, hasFilter)

    /** The products of a taxonomy category, as searchByCategory. */
    final override fun searchProducts(keyword: Int?, page: Int, pageSize: Int, sortOption: Int?,
                                      storeFilter: Int?, subStoreFilter: List<String>?, categoryFilter: List<String>?, itemFilter: List<String>?,
                                      colorFilter: List<String>?, areaFilter: String?, teamFilter: Int?, isSoldOut: Boolean,
                                      isOnSale: Boolean, gameFilter: Int?, filterValues: Int?, isOnline: Boolean) =
            searchByCategory(keyword, page, pageSize, sortOption, storeFilter, subStoreFilter, categoryFilter,
                    itemFilter, colorFilter, areaFilter, teamFilter, isSoldOut, isOnSale, gameFilter, filterValues, isOnline)

    // Equality over all fields detects repeated searches, and lists compare by content. sortOrder
    // is a var so that clearCache can change the stored copy in place.
    data class RequestParams(
            val query: String? = null,
            val relaxationQueries: String? = null,
            val queryRelaxationFlag: Boolean? = null,
            var sortOrder: Int? = null,
            val storeId: String? = null,
            val inventoryCondition: Int? = null,
            val colorCodes: List<String>? = null,
            val colorNames: List<String>? = null,
            val sizeCodes: List<String>? = null,
            val priceRange: String? = null,
            val flagCode: List<String>? = null,
            val targetKey: String? = null,
            val genderId: Int? = null,
            val classId: Int? = null,
            val categoryId: Int? = null,
            val subcategoryId: Int? = null)
}
