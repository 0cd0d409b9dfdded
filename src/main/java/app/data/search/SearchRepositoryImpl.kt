/*
 * Runs product and store searches through remote.api, converts each response with an injected
 * Converter and pushes the result into in-memory subjects, paired with a caller-chosen key. The
 * returned Completables carry no data, so callers read results through the getters, which filter
 * those subjects by key. Product searches also rebuild the local product cache before anything is
 * emitted. Store selection is handed to StoreSelectionStorage. When a retry flag is true, the
 * block given to retryOnUnauthorizedSingle calls the same method again with the flag false, and
 * store-search errors go to error subjects with their own getters.
 */
package app.data.search

import app.device.data.SessionStateSource
import app.product4.ProductCacheDao
import app.store2.StoreLocalDataSource
import app.store3.StoreSelection
import app.store3.StoreSelectionStorage
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.toProductColorCache
import com.quamenix.data.search.entity.RecommendedStoresResponseV1
import com.quamenix.data.search.entity.SearchProducts
import com.quamenix.data.search.entity.SearchStoreResult
import app.data.mapping.Converter
import app.data.mapping.booleanToInteger
import app.data.mapping.handleResponseMaybe
import app.data.mapping.joinWithComma
import app.data.mapping.retryOnUnauthorizedSingle
import tr.BehaviorSubject
import tr.PublishSubject
import wq.Completable
import wq.Observable

/**
 * Repository for product and store searches; caches found products locally and publishes results to subjects.
 */
class SearchRepositoryImpl<PRODUCT, STORE, RECOMMENDED_STORE, STORELIST>(
    private val remote: SearchService,
    private val productLocal: ProductCacheDao,
    private val storeLocal: StoreLocalDataSource,
    private val storeSelectionLocal: StoreSelectionStorage,
    private val searchProductsMapper: Converter<PRODUCT, SearchProducts>,
    private val searchStoresMapper: Converter<STORE, SearchStoreResult>,
    private val recommendedStoresMapper: Converter<RECOMMENDED_STORE, RecommendedStoresResponseV1>,
    private val devicesDataManager: SessionStateSource
) : StoreSearchApi<PRODUCT, STORE, RECOMMENDED_STORE, STORELIST> {

    /**
     * Each searchProducts success emits the key it was given with the converted result, and
     * getStoreDetail keeps only pairs whose key matches.
     */
    private val productSubject = PublishSubject.create<kotlin.Pair<String, PRODUCT>>()
    /**
     * Fed only by searchStoresFull and read by getStoreByCode, so the key given to the search must
     * equal the storeId later passed to the getter.
     */
    private val storeSubject = PublishSubject.create<kotlin.Pair<String, STORE?>>()
    /**
     * Receives errors that leave the searchStoresFull chain, and is exposed through
     * getDeliveryState.
     */
    private val errorSubject = PublishSubject.create<Throwable>()
    /**
     * Fed by fetchStores and read by getStoreStock, which matches its storeId argument against the
     * stored key.
     */
    private val recommendedStoreSubject = PublishSubject.create<kotlin.Pair<String, RECOMMENDED_STORE?>>()
    /**
     * Receives errors from fetchStores, and is exposed through getFavoriteState.
     */
    private val recommendedStoreErrorSubject = PublishSubject.create<Throwable>()


    /**
     * Holds the latest product converted by searchProducts with no key, and is exposed by
     * getSelectedStore.
     */
    private val productRelay = BehaviorSubject.create<PRODUCT?>()

    /**
     * This method, clearStoreCache and getStoreCache only delegate to StoreSelectionStorage; this
     * class keeps no copy of the selection.
     */
    override fun setStoreSelection(storeSelection: StoreSelection) {
        storeSelectionLocal.saveSelection(storeSelection)
    }

    override fun clearStoreCache() {
        storeSelectionLocal.clearSelection()
    }

    override fun getStoreCache(): StoreSelection =
        storeSelectionLocal.loadSelection()

    /**
     * Returns the storage's own selectionSubject without hide(), so callers reach that exact
     * subject.
     */
    override fun getLocationTracker(): BehaviorSubject<*> =
        storeSelectionLocal.selectionSubject

    override fun searchProducts(
        key: String,
        page: Int?,
        pageSize: Int?,
        keyword: String?,
        sort: String?,
        onlyNew: Boolean?,
        priceFrom: Int?,
        priceRange: String?,
        rank: Int?,
        genders: Set<String>?,
        categories: Set<String>?,
        sizes: Set<String>?,
        colors: Set<String>?,
        brands: Set<String>?,
        fit: String?,
        minPrice: Int?,
        maxPrice: Int?,
        weight: Int?,
        weightMax: Int?,
        sortOrder: String?,
        sizeFilter: String?,
        isSale: Boolean,
        season: String?,
        material: String?,
        retryOnUnauthorized: Boolean,
        imageRatio: String
    ): Completable {

        // This runs when searchProducts is called, not when the Completable is subscribed, so the
        // collection is cleared even if nobody subscribes. A retry calls this method again, so it
        // is cleared a second time.
        val savedProducts = productLocal.observeProducts()

        savedProducts.clear()

        // Set arguments are joined with joinWithComma and null stays null. categories goes out as
        // genre, and weight and weightMax go out as minWeight and maxWeight.
        return remote.api.searchProductsRequest(
                cps = remote.apiParameter.brand,
                region = remote.apiParameter.getRegion(),
                locale = remote.apiParameter.locale,
                page = page,
                gender = genders?.joinWithComma(),
                size = sizes?.joinWithComma(),
                color = colors?.joinWithComma(),
                brand = brands?.joinWithComma(),
                pageSize = pageSize,
                keyword = keyword,
                fit = fit,
                minPrice = minPrice,
                maxPrice = maxPrice,
                minWeight = weight,
                maxWeight = weightMax,
                order = sortOrder,
                sizeFilter = sizeFilter,
                priceFrom = priceFrom,
                isSale = isSale,
                season = season,
                material = material,
                genre = categories?.joinWithComma(),
                imageRatio = imageRatio
            ).handleResponseMaybe(remote.handler)
            .doOnSuccess { response ->

                response.result?.items?.map { productList ->
                    ProductCache().apply {
                        // Each response item becomes one ProductCache. If result or items is null,
                        // the map and the save are both skipped, while an empty item list still
                        // reaches saveProducts as an empty list.
                        productId = productList.productId
                        priceGroupSequence = productList.priceGroupSequence
                        l1Id = productList.l1Id
                        name = productList.name
                        genderName = productList.genderName
                        topCategories = productList.topCategories
                        repColorDisplayCode = productList.repColorDisplayCode
                        repSku = productList.repSku
                        listImages = productList.listImages
                        this.sizes = productList.sizes
                        plds = productList.plds
                        prices = productList.prices
                        flags = productList.flags
                        rating = productList.rating
                        salesAvailable = productList.salesAvailable
                        displayAvailable = productList.displayAvailable

                        // Each color is built with a back-reference to this ProductCache and
                        // imagePosition false. If this.colors is null, the add does nothing and
                        // the color is dropped without an error.
                        productList.colors?.forEach { colorParam ->
                            this.colors?.add(
                                colorParam.toProductColorCache(
                                    productCache = this,
                                    imagePosition = false
                                )
                            )
                        }

                        // Only the representative SKU is turned into a ProductSkuCache, so each
                        // cached product holds at most one SKU from this search.
                        productList.repSku?.let { repSkuParam ->
                            val sku = ProductSkuCache().apply {
                                isFavorite = repSkuParam.isFavorite
                                l2Id = repSkuParam.l2Id
                                alterationGroupId = repSkuParam.alterationGroupId
                                skuCode = repSkuParam.skuCode
                                salesAvailable = repSkuParam.salesAvailable
                                color = repSkuParam.color
                                size = repSkuParam.size
                                pld = repSkuParam.pld
                                displayAvailable = repSkuParam.displayAvailable
                            }
                            // Links the SKU back to its product before it is added. Both steps use
                            // safe calls, so a null relation or list skips them.
                            sku.product?.target = this
                            skus?.add(sku)
                        }
                    }
                }?.also {
                    // The save runs before the conversion and the emissions, so getters only see a
                    // product after the cache write has returned.
                    productLocal.saveProducts(it)
                }

                // The whole response is converted, not only the cached items, so the emitted
                // PRODUCT does not depend on whether items was null.
                val product = searchProductsMapper.convert(response)
                productSubject.onNext(kotlin.Pair(key, product))
                // Unlike productSubject, this relay is not keyed, so the latest product from any
                // search key replaces the previous one.
                productRelay.onNext(product)
            }
            .ignoreElement()
            .retryOnUnauthorizedSingle(devicesDataManager, retryOnUnauthorized) {
                // The retry block calls this whole method again with the same arguments but no
                // further retry, so the cache write and both emissions happen again on it.
                searchProducts(
                    key,
                    page,
                    pageSize,
                    keyword,
                    sort,
                    onlyNew,
                    priceFrom,
                    priceRange,
                    rank,
                    genders,
                    categories,
                    sizes,
                    colors,
                    brands,
                    fit,
                    minPrice,
                    maxPrice,
                    weight,
                    weightMax,
                    sortOrder,
                    sizeFilter,
                    isSale,
                    season,
                    material,
                    false,
                    imageRatio
                )
            }
    }

    override fun getProductDetail(key: String): Observable<PRODUCT?> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Replays the latest product from productRelay, whatever key produced it. hide() keeps callers
     * from pushing values into the relay.
     */
    override fun getSelectedStore(): Observable<PRODUCT?> =
        productRelay.hide()

    override fun getProductByCode(
        storeId: String,
        gender: String
    ): Observable<PRODUCT?> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
    /**
     * Keys in recommendedStoreSubject come from fetchStores as non-null Strings, so a null storeId
     * never matches and the stream emits nothing.
     */
    override fun getStoreStock(storeId: String?): Observable<RECOMMENDED_STORE?> =
        recommendedStoreSubject.hide()
            .filter { it.first == storeId }
            .map { it.second }

    /**
     * internationalMode is the flag handed to retryOnUnauthorizedSingle, so it decides whether a
     * second call is allowed. The numeric storeId is sent to the server, while key only tags the
     * emitted pair.
     */
    override fun fetchStores(
        storeId: Int,
        key: String,
        email: String?,
        internationalMode: Boolean
    ): Completable =
        remote.api.getRecommendedStores(
                cp = remote.apiParameter.brand,
                region = remote.apiParameter.getRegion(),
                storeId = storeId
            ).handleResponseMaybe(remote.handler)
            .doOnSuccess {
                // The converted response is emitted under key, not under storeId, so getStoreStock
                // must be given the same key string.
                recommendedStoreSubject.onNext(kotlin.Pair(key, recommendedStoresMapper.convert(it)))
            }
            .ignoreElement()
            .retryOnUnauthorizedSingle(devicesDataManager, internationalMode) {
                // The nested call passes false, so that call hands false to
                // retryOnUnauthorizedSingle.
                fetchStores(storeId, key, email, false)
            }
            .doOnError {
                // doOnError sits after the retry step, so it sees errors that leave
                // retryOnUnauthorizedSingle, not errors the retry step handles.
                recommendedStoreErrorSubject.onNext(it)
            }

    override fun getStoreList(): Observable<STORELIST?> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun loadStoreList(): Observable<STORELIST?> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun refreshStoreList(): Observable<STORELIST?> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun postStoreVisit(
        l2Id: String,
        storeId: String?
    ): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun postStoreSelection(
        storeId: String,
        gender: String
    ): Completable {

        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun addStoreFavorite(
        storeId: String?,
        gender: String?,
        key: String,
    ): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun searchStoresByCity(
        l2Id: String,
        key: String?,
        email: String?,
        distanceUnit: StoreSearchApi.DistanceUnit?,
        storeType: String?,
        selectedSize: String?,
        sort: String?,
        openStore: String?,
        distanceUsv: String?,
        areaId: String?,
        onlyOpen: Boolean?,
        limit: Int?,
        page: Int
    ): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun searchStoresFull(
        key: String,
        city: String?,
        prefecture: String?,
        distanceUnit: StoreSearchApi.DistanceUnit?,
        area: String?,
        ward: String?,
        district: String?,
        station: String?,
        sortField: StoreSearchApi.StoreSortField?,
        sortOrder: StoreSearchApi.SortOrder?,
        storeType: StoreSearchApi.StoreType?,
        targetGroups: String?,
        storeGroup: String?,
        flagged: Boolean,
        limit: Int?,
        sortBy: String?,
        onlyOpen: Boolean?,
        onlyAvailable: Boolean?,
        page: Int,
        pageSize: Int,
        cursor: String?,
        retryOnUnauthorized: Boolean
    ): Completable {

        // sort is built only when both sortField and sortOrder are non-null, with the order value
        // first. For example, if sortOrder.value were "-" and sortField.value "name", sort would
        // be "-name". If either is null, sort is null.
        val sort = sortField?.let {
            sortOrder?.let {
                "${sortOrder.value}${sortField.value}"
            }
        }

        // Converted but not sent with the request.
        flagged.booleanToInteger()

        // storeType is sent as its enum name, while distanceUnit is sent as its value. Any
        // non-null limit becomes true, so limit 0 and limit 50 both send true, and null sends
        // null.
        return remote.api.searchNewStores(
                brand = remote.apiParameter.brand,
                region = remote.apiParameter.getRegion(),
                locale = remote.apiParameter.locale,
                city = city,
                prefecture = prefecture,
                area = area,
                ward = ward,
                district = district,
                station = station,
                page = page,
                pageSize = pageSize,
                sort = sort,
                storeType = storeType?.name,
                storeGroup = storeGroup,
                targetGroups = targetGroups?.split(',')?.mapNotNull {
                    // Each comma-separated entry is matched against the TargetGroup values. An
                    // unmatched entry becomes null and is dropped before joining.
                    when (it) {
                        // Entries are compared exactly and are not trimmed. For example, "a,b",
                        // where only "a" equals KIDS.value, becomes "KIDS", and a leading space
                        // stops a match.
                        StoreSearchApi.TargetGroup.BABY.value -> "BABY"
                        StoreSearchApi.TargetGroup.KIDS.value -> "KIDS"
                        StoreSearchApi.TargetGroup.MATERNITY.value -> "MATERNITY"
                        StoreSearchApi.TargetGroup.WOMEN.value -> "WOMEN"
                        StoreSearchApi.TargetGroup.MEN.value -> "MEN"
                        else -> null
                    }
                }?.joinToString(separator = ","),
                sortBy = sortBy,
                limit = limit?.let { true },
                onlyOpen = onlyOpen.booleanToInteger(),
                onlyAvailable = onlyAvailable.booleanToInteger(),
                cursor = cursor,
                distanceUnit = distanceUnit?.value
            ).handleResponseMaybe(remote.handler)
            .doOnSuccess {
                // Nothing is emitted when result is null, so getStoreByCode subscribers get no
                // value for that key.
                it.result?.let { storeResponse ->
                    storeSubject.onNext(kotlin.Pair(key, searchStoresMapper.convert(storeResponse)))
                }
            }
            .ignoreElement()
            .retryOnUnauthorizedSingle(devicesDataManager, retryOnUnauthorized) {
                // Calls the method again with every argument unchanged except retryOnUnauthorized,
                // which becomes false.
                searchStoresFull(
                    key,
                    city,
                    prefecture,
                    distanceUnit,
                    area,
                    ward,
                    district,
                    station,
                    sortField,
                    sortOrder,
                    storeType,
                    targetGroups,
                    storeGroup,
                    flagged,
                    limit,
                    sortBy,
                    onlyOpen,
                    onlyAvailable,
                    page,
                    pageSize,
                    cursor,
                    false
                )
            }
            .doOnError {
                // Publishes to the subject read through getDeliveryState and then passes the error
                // on to the Completable's subscriber.
                errorSubject.onNext(it)
            }
    }

    override fun saveSearchPreferences(
        onlyOpen: Boolean?,
        onlyAvailable: Boolean?,
        distanceUnit: StoreSearchApi.DistanceUnit?,
        city: String?,
        prefecture: String?,
        area: String?,
        ward: String?,
        page: Int
    ): Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Unlike the other getters, this one returns the filtered productSubject without hide(). It
     * emits only converted products whose search key equals key.
     */
    override fun getStoreDetail(
        key: String
    ): Observable<PRODUCT> =
        productSubject
            .filter { it.first == key }
            .map { it.second }

    /**
     * Exposes errors from fetchStores, read-only.
     */
    override fun getFavoriteState(): Observable<Throwable> =
        recommendedStoreErrorSubject.hide()

    /**
     * Exposes errors from searchStoresFull, read-only.
     */
    override fun getDeliveryState(): Observable<Throwable> =
        errorSubject.hide()

    /**
     * storeId is compared with the key given to searchStoresFull, so a null storeId never matches.
     */
    override fun getStoreByCode(storeId: String?): Observable<STORE?> =
        storeSubject.hide()
            .filter { it.first == storeId }
            .map { it.second }
}
