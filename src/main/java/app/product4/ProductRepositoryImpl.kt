/*
 * Keeps product data for the app. Remote product, taxonomy, recommendation and lookup calls go
 * through productRemote. Their results are written to local stores (the product cache, barcode
 * history, scanned store-mode products, the taxonomy tree and shared preferences) and then pushed
 * into in-memory subjects and caches. Callers trigger loading through methods that return
 * Completable or Single, and read the results through separate Observable methods that expose
 * those subjects, with each value passed through a Converter into the caller's generic type. A
 * reader therefore sees data only after the matching load has run, although BehaviorSubjects
 * replay their latest value to new subscribers. The home spinner gender position is kept both in
 * shared preferences and in spinnerGenderSubject, and several methods read or rewrite it.
 */
package app.product4

import android.content.SharedPreferences
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.mirifen.entity.ScanProduct
import com.quamenix.data.product.InvalidProductException
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.SimilarProductsResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.PreferencesHolder
import com.quamenix.data.product.entity.local.TrendingWordsResult
import com.quamenix.data.product.entity.local.fromRecommendedResponse
import com.quamenix.data.product.entity.local.toProductCache
import com.quamenix.data.product.entity.local.toProductResult
import com.quamenix.data.product.entity.local.toProductColor
import com.quamenix.data.product.entity.local.toProductPld
import com.quamenix.data.product.entity.local.toProductSize
import kotlin.Pair
import java.math.BigInteger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.store.BarcodeHistoryStore
import mirifen.ScanProductRepository
import app.store3.StoreSelectionStorage
import app.preferences.AppPreferenceAccessor
import app.preferences.SettingsStore
import app.device.data.SessionStateSource
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.retryWithSession
import app.data.mapping.mapList
import app.preferences.getSelectedGenderPosition
import app.preferences.setSelectedGenderPosition

/**
 * Each generic parameter is the caller-facing type produced by one of the Converter arguments. The
 * repository itself works with ProductCache, ProductResult, BarcodeHistory, ScanProduct and the
 * SPA response types, and converts only when it emits or returns a value.
 */
class ProductRepositoryImpl<
        ProductT : Any, ProductDetailT : Any, StoreListProductT,
        ProductTaxonomyT : Any, KeywordSuggestionT : Any, ProductCategoryDataT : Any,
        ProductPickupT, RecommendationProductListT : Any, BarcodeReaderT : Any,
        StoreModeProductT : Any, PDPBannerT : Any, NextModelT : Any,
        CollectionModelT : Any>(
    val productLocal: ProductCacheDao,
    val productRemote: ProductSpaRepository,
    val barcodeReaderLocal: BarcodeHistoryStore,
    productIqSharedPrefLocal: PreferencesHolder,

    val storeModeLocal: ScanProductRepository,
    storeSelectionLocal: StoreSelectionStorage,

    val productDetailsMapper: Converter<ProductT, ProductCache>,
    val productMaterialsMapper: Converter<ProductDetailT, ProductCache>,
    val storeListProductMapper: Converter<StoreListProductT, ProductResult>,
    val taxonomyMapper: Converter<ProductTaxonomyT, ProductTaxonomyResult>,
    val keywordSuggestionMapper: Converter<KeywordSuggestionT, Pair<ProductTaxonomyResult?, KeywordSuggestionResult?>>,
    val productCategoryDataMapper: Converter<ProductCategoryDataT, Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>>,
    val pickupMapper: Converter<ProductPickupT, ProductResultSpa>,
    val recommendationMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val rankingMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val recentlyViewedMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val barcodeHistoryMapper: Converter<BarcodeReaderT, BarcodeHistory>,
    val storeModeMapper: Converter<StoreModeProductT, ScanProduct>,
    val pdpBannerMapper: Converter<PDPBannerT, SPAResponseT<ProductDetailResult>>,
    val nextModelMapper: Converter<NextModelT, SPAResponseT<ProductDetailResult>>,
    val collectionModelMapper: Converter<CollectionModelT, SPAResponseT<ProductDetailResult>>,

    val localTaxonomy: TaxonomyReaderLocal,
    val sharedPreferences: SharedPreferences,
    val commonPreferences: AppPreferenceAccessor,
    val accountPreferences: SettingsStore,
    val devicesDataManager: SessionStateSource
) : ProductDataSource<ProductT, ProductDetailT, StoreListProductT, ProductTaxonomyT, KeywordSuggestionT, ProductCategoryDataT, ProductPickupT, RecommendationProductListT, BarcodeReaderT, StoreModeProductT, PDPBannerT, NextModelT, CollectionModelT> {

    // Emits true when setFilterEnabled starts a taxonomy load and false when that load succeeds or
    // fails; it is read through getKeywordHistory.
    private val loadingSubject = BehaviorSubject.create<Boolean>()
    // Holds the latest home spinner gender position, emitted by getProductImageAt and
    // mapFilterSelection alongside the preference write; getRecentlyViewed starts from the stored
    // preference and then follows this subject.
    val spinnerGenderSubject = BehaviorSubject.create<Int>()

    // Recommendation lists keyed by the l2Ids string given to searchProducts, where null becomes
    // the empty key; getSuggestions observes one key.
    private val recommendationCache = MemoryCache<RecommendationProductListT>(0)
    // Ranking lists keyed by the l3Ids string, filled by searchProducts only when areOffersOnly is
    // true and read by getPromoBanner.
    private val rankingRelay = MemoryCache<RecommendationProductListT>(0)
    // Holds the latest list from a searchProducts call with isSaleOnly set; getRecentSearches
    // replays it.
    private val recentlyViewedSubject = BehaviorSubject.create<RecommendationProductListT>()

    // Full barcode history list, replayed to new subscribers; getProductPager refreshes it and
    // getStoreList sets it to empty.
    val barcodeListSubject = BehaviorSubject.create<List<BarcodeReaderT>>()
    // Publishes each single barcode lookup saved by getSimilarProducts. As a PublishSubject, it
    // delivers only lookups made after a subscriber joins.
    val barcodeSubject = PublishSubject.create<BarcodeReaderT>()

    // Full list of scanned store-mode products, re-emitted after each insert, delete, reload or
    // clear of storeModeLocal.
    val storeModeListSubject = BehaviorSubject.create<List<StoreModeProductT>>()
    // Publishes the single product just saved by setFavorite, with no replay.
    val storeModeSubject = PublishSubject.create<StoreModeProductT>()

    // Each of these three subjects holds only the latest product id paired with its value, and
    // readers filter by id. A subscriber for another id therefore gets nothing until a matching
    // pair is emitted.
    val pdpBannerSubject = BehaviorSubject.create<Pair<String, PDPBannerT>>()
    val nextModelSubject = BehaviorSubject.create<Pair<String, NextModelT>>()
    val collectionModelSubject = BehaviorSubject.create<Pair<String, CollectionModelT>>()

    // Returned by isStoreModeEnabled.
    val loadingStateSubject = BehaviorSubject.create<Boolean>()
    // Exposed through getSortOptions and observeProducts.
    val productSubject = BehaviorSubject.create<ProductT>()

    // Builds a cache entry only for products that belong to at least one L1 category
    private fun buildProductCache(
        response: SPAResponseT<ProductDetailResult>,
        priceGroupSequence: String?,
        similarProducts: SimilarProductsResult?
    ): ProductCache? {
        val result = response.result
        // A null result is treated like a product without L1 categories, so callers get null and
        // skip the insert.
        return if (result != null && !result.l1Ids.isNullOrEmpty()) {
            result.toProductCache(priceGroupSequence, similarProducts)
        } else {
            null
        }
    }

    override fun getTrendingWords(): Single<SPAResponseT<TrendingWordsResult>> {
        return productRemote.getTrendingWords()
    }

    // Stores the gender under the product_gender key, which observeProductStock and
    // mapFilterSelection read back. The write runs on subscribe rather than on call, and apply()
    // saves asynchronously.
    override fun getProductThumbnail(gender: Int): Completable {
        return Completable.fromAction {
            sharedPreferences.edit().putInt("product_gender", gender).apply()
        }
    }

    override fun clearProductCache(): Completable {
        // Once the stored products are cleared, an empty list goes to storeModeListSubject so list
        // observers stop showing removed entries; nothing is emitted if the clear fails.
        return storeModeLocal.clearAll()
            .doOnComplete { storeModeListSubject.onNext(emptyList()) }
    }

    override fun observeCartItems(): Single<ProductTaxonomyT> {
        // fromCallable defers reading the taxonomy tree until subscription and turns any read or
        // mapping exception into an error.
        return Single.fromCallable {
            taxonomyMapper.map(localTaxonomy.readTaxonomyTree())
        }
    }

    override fun loadProductDetail(productId: String, trackingId: String?): Observable<ProductT> {
        // Each cache emission is converted with productDetailsMapper. getProductPrice does the
        // same, while getProductInfo and getStoreListProduct apply other mappers to the same cache
        // query.
        return productLocal.getProduct(productId, trackingId)
            .map { productDetailsMapper.map(it) }
    }

    override fun saveStoreProduct(productId: String, sequence: String?, imageRatio: String, watermark: Boolean): Completable {
        // A null sequence fails at once with IllegalArgumentException and sends no requests.
        return if (sequence != null) {
            // The L2 id, similar-product and stock requests fall back to an empty response on
            // error, so only a failed detail request fails the whole zip.
            val l2Ids = productRemote.getL2Ids(productId, sequence)
                .onErrorReturn { SPAResponseT("", null) }

            val detail = productRemote.getProductDetail(productId, sequence)

            val similar = productRemote.fetchSimilarProducts(productId, sequence, null)
                .onErrorReturn { SPAResponseT("", null) }

            val stock = productRemote.getProductStock(productId, sequence)
                .onErrorReturn { SPAResponseT("", null) }

            // The L2 id and stock responses are discarded; only the detail and similar results
            // feed the cache entry, which is inserted only when buildProductCache accepts the
            // detail. For example, a detail whose result has no l1Ids completes normally without
            // writing anything.
            Singles.zip(l2Ids, detail, similar, stock) { _, detailResponse, similarResponse, _ ->
                buildProductCache(detailResponse, sequence, similarResponse.result)?.let {
                    productLocal.insertAll(listOf(it))
                }
                Unit
            }.ignoreElement()
        } else {
            Completable.error(IllegalArgumentException("priceGroupSequence is null"))
        }
    }

    override fun getKeywordHistory(): Observable<Boolean> {
        // Exposes loadingSubject read-only; as a BehaviorSubject it replays the last loading flag.
        return loadingSubject.hide()
    }

    override fun getSimilarProducts(l3Id: String, imageRatio: String, position: Boolean): Completable {
        // The lookup by code is wrapped by retryWithSession together with devicesDataManager and
        // the position flag. The lambda passed last repeats the same call with an empty image
        // ratio and the flag set to false.
        return retryWithSession(
            productRemote.getProductByCode(l3Id)
                .doOnSuccess { }
                .flatMapCompletable { response ->
                    val history = response.toBarcodeHistory(l3Id)
                    // The history entry is stored first, and the converted entry is published on
                    // barcodeSubject only after the insert completes, so subscribers never see an
                    // unsaved lookup.
                    barcodeReaderLocal.insert(history)
                        .doOnComplete { barcodeSubject.onNext(barcodeHistoryMapper.map(history)) }
                },
            devicesDataManager,
            position
        ) { getSimilarProducts(l3Id, "", false) }
    }

    fun updateWishlist(productId: String, priceGroupSequence: String, imageRatio: String, watermark: Boolean): Completable {
        // Fetches the detail without similar products. Errors propagate, and the cache is written
        // only when the result has L1 ids.
        return productRemote.getProductDetail(productId, priceGroupSequence)
            .map { response ->
                buildProductCache(response, priceGroupSequence, null)?.let {
                    productLocal.insertAll(listOf(it))
                }
                response
            }
            .ignoreElement()
    }

    override fun setFilterEnabled(comment: Boolean?, gender: Boolean): Completable {
        // The true flag is emitted as soon as the method is called, before any subscription, while
        // the false flag is emitted only when the returned Completable runs and finishes.
        loadingSubject.onNext(true)
        return productRemote.getTaxonomy(comment)
            .doOnSuccess { taxonomyTree ->
                val result = taxonomyTree.result
                // A response without a result leaves the stored taxonomy tree unchanged but still
                // clears the loading flag.
                if (result != null) {
                    localTaxonomy.writeTaxonomyTree(result)
                }
                loadingSubject.onNext(false)
            }
            .doOnError { loadingSubject.onNext(false) }
            .ignoreElement()
    }

    override fun removeRecentKeyword(l2Id: String): Completable {
        // After the delete, the whole table is reloaded and emitted so list observers see the
        // remaining products; a failed delete skips the reload.
        return storeModeLocal.delete(l2Id)
            .andThen(storeModeLocal.getAll())
            .doOnSuccess { storeModeListSubject.onNext(storeModeMapper.mapList(it)) }
            .ignoreElement()
    }

    override fun getPdpBanner(productId: String): Observable<PDPBannerT> {
        return pdpBannerSubject.filter { it.first == productId }.map { it.second }.hide()
    }

    override fun getSuggestions(comment: String?): Observable<RecommendationProductListT> {
        // A null comment maps to the empty key, which matches values stored by searchProducts
        // calls made with null l2Ids.
        return recommendationCache.observe(comment.orEmpty())
    }

    override fun getRecentlyViewed(): Observable<Int> {
        // The stored position (0 when unset) is emitted first, followed by each later spinner
        // change. distinctUntilChanged drops repeats, such as the subject replaying the same value
        // that was just saved to preferences.
        val gender = sharedPreferences.getInt("product_home_spinner_gender", 0)
        return spinnerGenderSubject.startWithItem(gender).distinctUntilChanged()
    }

    override fun clearSearchHistory(): Completable {
        // Reloads the stored scan list into storeModeListSubject without changing the stored data.
        return storeModeLocal.getAll()
            .doOnSuccess { storeModeListSubject.onNext(storeModeMapper.mapList(it)) }
            .ignoreElement()
    }

    override fun updateProductFilters(
        trackingId: String,
        sub: String,
        gender: String,
        stockCache: Boolean?,
        screenType: String,
        imageRatio: String,
        isApprel: Boolean?,
        widgetV3: Boolean?
    ): Completable {
        // Runs the home recommendation request with the gender value passed as l3Ids and
        // areOffersOnly set. The result therefore lands in rankingRelay under that gender and
        // reaches getPromoBanner(gender); the other arguments are fixed or passed through.
        return searchProducts(
            screen = "home", trackingId = trackingId, sub = sub, locale = null,
            scheme = "apphome_rr", l2Ids = null, l3Ids = gender, pldId = null, pageOffset = 30,
            areOffersOnly = true, isSaleOnly = false, stockCache = stockCache,
            screenType = "", widgetV3 = widgetV3, isApprel = isApprel)
    }

    override fun searchProducts(
        screen: String,
        trackingId: String,
        sub: String,
        locale: String?,
        scheme: String,
        l2Ids: String?,
        l3Ids: String?,
        pldId: String?,
        pageOffset: Int?,
        areOffersOnly: Boolean,
        isSaleOnly: Boolean,
        isNewArrivals: Boolean,
        stockCache: Boolean?,
        screenType: String,
        widgetV3: Boolean?,
        imageRatio: String,
        isApprel: Boolean?
    ): Completable {
        // A blank sub, including one of only whitespace, is replaced by the stored member id.
        return productRemote.getRecommendations(screen, trackingId,
                if (!sub.isBlank()) sub else accountPreferences.getAppMemberId(),
                locale, scheme, l2Ids, l3Ids, pageOffset, areOffersOnly, isSaleOnly)
                .doOnSuccess { so ->
                    val result = so.result ?: return@doOnSuccess
                    // Store recommended products that are not cached locally yet
                    val a2 = (result.general?.items.orEmpty() +
                            result.ranking?.items.orEmpty() +
                            result.history?.items.orEmpty()
                            ).filter { item ->
                                item.productId?.let { id ->
                                    !productLocal.exists(id)
                                } ?: false
                            }
                            .map { it.fromRecommendedResponse() }
                    // Items from the general, ranking and history lists are combined. Items with a
                    // null productId or already in the cache are dropped, and the rest are
                    // inserted before the lists are routed in the next step.
                    productLocal.insertAll(a2)
                }
                .doOnSuccess {
                    // One response can go to several targets depending on the flags. For example,
                    // areOffersOnly true, isSaleOnly false and isNewArrivals false store it in
                    // recommendationCache under l2Ids and in rankingRelay under l3Ids, but not in
                    // recentlyViewedSubject.
                    if (!isNewArrivals) {
                        recommendationCache.put(recommendationMapper.map(it), l2Ids.orEmpty())
                    }
                    if (areOffersOnly) {
                        rankingRelay.put(rankingMapper.map(it), l3Ids.orEmpty())
                    }
                    if (isSaleOnly) {
                        recentlyViewedSubject.onNext(recentlyViewedMapper.map(it))
                    }
                }
                .doOnError {
                    // On failure, an empty response is mapped and stored under the l2Ids key, even
                    // for new-arrival calls, so getSuggestions observers still receive a value;
                    // the error itself is still passed on.
                    recommendationCache.put(
                        recommendationMapper.map(SPAResponseT<ProductRecommendationResult>("", null)),
                        l2Ids.orEmpty()
                    )
                }
                .ignoreElement()
    }

    override fun getProductPager(): Completable {
        // Loads the stored barcode history and replaces the list on barcodeListSubject.
        return barcodeReaderLocal.getAll()
            .doOnSuccess { barcodeListSubject.onNext(barcodeHistoryMapper.mapList(it)) }
            .ignoreElement()
    }

    override fun getProductImageAt(gender: Int): Completable {
        return Completable.fromAction {
            // Saves the position and publishes it, keeping the preference and spinnerGenderSubject
            // in step.
            sharedPreferences.edit().putInt("product_home_spinner_gender", gender).apply()
            spinnerGenderSubject.onNext(gender)
        }
    }

    override fun getCartCount(): Observable<Int> {
        // Shifts any positive spinner position down by one, so 0 stays 0 and 2 becomes 1.
        return getRecentlyViewed()
            .flatMap { Observable.just(if (it > 0) it - 1 else it) }
    }

    fun getCategoryProducts(productId: String): Observable<CollectionModelT> {
        return collectionModelSubject.filter { it.first == productId }
            .map { it.second }.hide()
    }

    override fun isStoreModeEnabled(): Observable<Boolean> {
        return loadingStateSubject
    }

    override fun mapFilterSelection(genderList: List<Pair<Int, String>>, genders: List<String>): Pair<Boolean, Int> {
        // orderId is the value saved by getProductThumbnail (-1 when unset); itemCount holds the
        // saved spinner position (0 when unset).
        val orderId = sharedPreferences.getInt("product_gender", -1)
        val itemCount = sharedPreferences.getInt("product_home_spinner_gender", 0)
        val pos = commonPreferences.getSelectedGenderPosition()
        // Shift the spinner position by the number of extra entries shown in front of the gender list
        val sizeDifference = genders.size - genderList.size
        // The spinner position can be shifted only when commonPreferences holds no selected gender
        // position; otherwise the saved position is returned unchanged with false.
        if (pos < 0) {
            // The first check just requires a non-zero sizeDifference, and the other two keep the
            // shifted position inside genders.
            if (itemCount + sizeDifference != itemCount && itemCount + sizeDifference >= 0 && itemCount + sizeDifference < genders.size) {
                val predicate = genderList.indexOfFirst {
                    it.first == orderId
                }

                // The shift applies only if the saved spinner position equals the index in
                // genderList of the entry whose id matches orderId. For example, if genders has 3
                // entries and genderList has 2, sizeDifference is 1. With a saved position of 0
                // and a product_gender id matching genderList's first entry, 1 is saved,
                // published, stored as selected and returned with true.
                if (itemCount == predicate) {
                    sharedPreferences.edit().putInt("product_home_spinner_gender", itemCount + sizeDifference).apply()
                    spinnerGenderSubject.onNext(itemCount + sizeDifference)
                    commonPreferences.setSelectedGenderPosition(itemCount + sizeDifference)
                    return Pair(true, itemCount + sizeDifference)
                }
            }
            return Pair(false, itemCount)
        } else {
            return Pair(false, itemCount)
        }
    }

    override fun getPromoBanner(gender: String): Observable<RecommendationProductListT> {
        // Observes the ranking list stored under the given key, which updateProductFilters sets to
        // its gender argument.
        return rankingRelay.observe(gender)
    }

    override fun getStoreModeProducts(): Observable<StoreModeProductT> {
        return storeModeSubject.hide()
    }

    override fun setFavorite(epc: String, watermark: Boolean): Completable {
        // Converts the EPC into a product code followed by its check digit
        val a2 = if (epc.length < 24) {
            ""
        } else {
            // The hex string becomes a 96-bit binary string, left-padded with zeros; for longer
            // input, only the lowest 96 bits are kept. A non-hex string throws
            // NumberFormatException here, when setFavorite is called rather than when the result
            // is subscribed.
            val bits = BigInteger(epc, 16).toString(2).padStart(96, '0').takeLast(96)
            // Bits 14 to 37 are read as the first number and written without leading zeros; bits
            // 38 to 57 are read as the second number and zero-padded to at least five digits.
            val companyPrefix = Integer.parseInt(bits.substring(14, 38), 2).toString()
            val itemReference = String.format("%05d", Integer.parseInt(bits.substring(38, 58), 2))
            val digits = (companyPrefix + itemReference).toCharArray()
            // Digits are weighted 1, 3, 1, 3 from the left and summed.
            var sum = 0
            for (index in digits.indices) {
                sum += if (index % 2 == 0) {
                    Character.getNumericValue(digits[index])
                } else {
                    Character.getNumericValue(digits[index]) * 3
                }
            }
            // The appended digit brings the sum up to a multiple of ten. For example, digits 12345
            // give 1+6+3+12+5 = 27, so (10 - 7) % 10 = 3 is appended; a sum of 30 gives 0, not 10.
            companyPrefix + itemReference + (10 - sum % 10) % 10
        }

        // An EPC shorter than 24 characters produces an empty code, which is still sent to
        // getProductByCode. retryWithSession receives the watermark flag and a lambda that repeats
        // the call with false.
        return retryWithSession(
            productRemote.getProductByCode(a2)
                .doOnSuccess { }
                .flatMapCompletable {
                    val result = it.result
                    // A missing result or a blank productId becomes InvalidProductException, so
                    // nothing is stored.
                    if (result == null || result.productId.isNullOrBlank()) {
                        Completable.error(InvalidProductException("QR/Barcode Search result is incorrect"))
                    } else {
                        val productRepresentative = result.representative
                        // Stores the first L1 id, or an empty string when there is none. The
                        // representative's fields fill the representative slots, and the main
                        // image is looked up by the result's own colour display code.
                        val scanProduct = ScanProduct(
                            result.productId!!,
                            result.l1Ids?.firstOrNull().orEmpty(),
                            result.l2Id,
                            a2,
                            productRepresentative?.l2Id,
                            productRepresentative?.size?.toProductSize(),
                            productRepresentative?.pld?.toProductPld(),
                            productRepresentative?.color?.toProductColor(null, false),
                            result.imsL2Id.orEmpty(),
                            result.communicationCode.orEmpty(),
                            epc,
                            result.name,
                            result.genderName,
                            result.color?.displayCode,
                            result.images?.main?.get(result.color?.displayCode)?.image,
                            result.color?.let { color -> listOf(color.toProductColor(null, false)) },
                            result.size?.let { size -> listOf(size.toProductSize()) },
                            result.pld?.let { pld -> listOf(pld.toProductPld()) },
                            result.priceGroup,
                            result.prices?.base?.value
                        )
                        // After the insert, the full stored list is reloaded. The list is emitted
                        // before the single scanned product, so a listener for the single item can
                        // expect the list to include it already.
                        storeModeLocal.insert(scanProduct)
                            .andThen(storeModeLocal.getAll())
                            .doOnSuccess { products ->
                                storeModeListSubject.onNext(storeModeMapper.mapList(products))
                                storeModeSubject.onNext(storeModeMapper.map(scanProduct))
                            }
                            .ignoreElement()
                    }
                },
            devicesDataManager,
            watermark
        ) { setFavorite(epc, false) }
    }

    override fun getRecentSearches(): Observable<RecommendationProductListT> {
        // Replays the latest list routed by searchProducts with isSaleOnly set, for example from
        // updateStoreStock.
        return recentlyViewedSubject.hide()
    }

    override fun getNextPage(productId: String): Observable<NextModelT> {
        return nextModelSubject.filter { it.first == productId }.map { it.second }.hide()
    }

    override fun getFilterOptions(): Observable<List<BarcodeReaderT>> {
        return barcodeListSubject.hide()
    }

    override fun getSortOptions(): Observable<ProductT> {
        return productSubject.hide()
    }

    override fun observeProducts(): Observable<ProductT> = getSortOptions()

    override fun getProductOptions(productId: String): Observable<NextModelT> = getNextPage(productId)

    // Delegates to saveStoreProduct with storeId as the price group sequence, so a null storeId
    // fails the same way.
    override fun refreshStoreProduct(productId: String, storeId: String?, locale: String, forceRefresh: Boolean) =
        saveStoreProduct(productId, storeId, locale, forceRefresh)

    override fun getStoreProducts(): Observable<List<StoreModeProductT>> {
        return storeModeListSubject.hide()
    }

    override fun getColorOptions(): Observable<BarcodeReaderT> {
        return barcodeSubject.hide()
    }

    override fun getProductInfo(productId: String, trackingId: String?): Observable<ProductDetailT> {
        return productLocal.getProduct(productId, trackingId)
            .map { productMaterialsMapper.map(it) }
    }

    override fun getStoreListProduct(productId: String, colorDisplayCode: String?): Observable<StoreListProductT & Any> {
        // A null from storeListProductMapper throws on the !! and ends the stream with an error.
        return productLocal.getProduct(productId, colorDisplayCode)
            .map { storeListProductMapper.map(it.toProductResult())!! }
    }

    override fun observeProductStock(): Single<Int> {
        // Reads the product_gender value at call time rather than on subscribe, returning -1 when
        // unset.
        return Single.just(sharedPreferences.getInt("product_gender", -1))
    }

    override fun getProductPrice(productId: String, trackingId: String?): Observable<ProductT> {
        return productLocal.getProduct(productId, trackingId)
            .map { productDetailsMapper.map(it) }
    }

    override fun getTaxonomyItems(gender: Int?, id: Int?, genderId: Int?): Single<ProductCategoryDataT> {
        return Single.fromCallable {
            // The lookup is deferred to subscription, and the triple from localTaxonomy is
            // converted into the caller's category data type.
            productCategoryDataMapper.map(localTaxonomy.findTaxonomyItems(gender, id, genderId))
        }
    }

    override fun getKeywordSuggestions(keyword: String, channel: Int, zone: Int, count: Int): Single<KeywordSuggestionT> {
        return productRemote.getKeywordSuggestions(keyword, channel, zone, count)
            .map {
                // The taxonomy tree is read from local storage each time a suggestion response
                // arrives, then paired with the remote result before conversion.
                keywordSuggestionMapper.map(Pair(localTaxonomy.readTaxonomyTree(), it.result))
            }
    }

    override fun updateStoreStock(trackingId: String, sub: String, imageRatio: String): Completable {
        // Sets isSaleOnly and isNewArrivals, so the response skips recommendationCache and
        // rankingRelay and goes only to recentlyViewedSubject, which getRecentSearches reads. On
        // error, the empty fallback still goes to recommendationCache under the empty key.
        return searchProducts(
            screen = "home", trackingId = trackingId, sub = sub, locale = null,
            scheme = "apphome_rr", l2Ids = null, l3Ids = null, pldId = null, pageOffset = 30,
            areOffersOnly = false, isSaleOnly = true, isNewArrivals = true, stockCache = null,
            screenType = "", widgetV3 = null, isApprel = null)
    }

    override fun getStoreList(): Completable {
        // Clears the stored barcode history, then emits an empty list so getFilterOptions
        // subscribers drop the old entries.
        return barcodeReaderLocal.clear()
            .doOnComplete { barcodeListSubject.onNext(emptyList()) }
    }
}
