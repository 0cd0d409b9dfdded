/*
 * Serves product, taxonomy, recommendation and barcode-history data by joining a local product
 * cache, a local taxonomy store, a remote product source and SharedPreferences, and hands each
 * result to the caller through a converter into the generic model types. Reads map cached entities
 * through a converter on every emission. Refresh methods fetch remotely, write into the local
 * stores, and complete without a value. Recommendation results and barcode history are pushed into
 * in-memory caches and Rx subjects, which separate observer methods expose read-only. Every remote
 * call is wrapped by a retry-on-unauthorized helper that receives a lambda rebuilding the same
 * request, and two preference keys hold gender selections shared by several methods.
 */
package app.product4

import android.content.SharedPreferences
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductPickup
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductTaxonomy
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.TrendingWordsResult
import com.quamenix.data.product.entity.local.toProductResult
import com.quamenix.data.product.entity.local.fromRecommendedResponse
import app.device.data.SessionStateSource
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import mapping.handleResponseMaybe
import mapping.logResultMaybe
import mapping.retryOnUnauthorizedMaybe
import mapping.retryOnUnauthorizedSingle
import app.preferences.SettingsStore
import app.store.BarcodeHistoryStore

/**
 * The type parameters are the output models handed to callers; each constructor converter turns a
 * cache, network or taxonomy entity into one of them, so the class itself never builds those
 * models directly.
 */
class ProductRepository<
    ProductT,
    ProductDetailT,
    StoreListProductT,
    ProductTaxonomyT,
    KeywordSuggestionT : Any,
    ProductCategoryDataT,
    ProductPickupT,
    RecommendationProductListT : Any,
    BarcodeReaderT,
    StoreModeProductT : Any,
    PDPBannerT : Any,
    NextModelT : Any,
    CollectionModelT
    >(
    val sharedPreferences: SharedPreferences,
    val barcodeReaderLocal: BarcodeHistoryStore,
    val productDetailsMapper: Converter<ProductT, ProductCache>,
    val productMaterialsMapper: Converter<ProductDetailT, ProductCache>,
    val storeListProductMapper: Converter<StoreListProductT, ProductResult>,
    val taxonomyMapper: Converter<ProductTaxonomyT, ProductTaxonomyResult>,
    val keywordSuggestionMapper: Converter<KeywordSuggestionT, Pair<ProductTaxonomyResult, KeywordSuggestionResult?>>,
    val productCategoryDataMapper: Converter<ProductCategoryDataT, kotlin.Triple<ProductTaxonomyGenderItem?, ProductTaxonomyItem?, ProductTaxonomyItem?>>,
    val pickupMapper: Converter<ProductPickupT, ProductPickup>,
    val barcodeHistoryMapper: Converter<BarcodeReaderT, BarcodeHistory>,
    val recommendationMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val rankingMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val recentlyViewedMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val devicesDataManager: SessionStateSource,
    val accountPreferences: SettingsStore,
    val productLocal: ProductCacheDao,
    val productRemote: ProductDataSource3,
    val localTaxonomy: TaxonomyReaderLocal
) : ProductDataSource<ProductT, ProductDetailT, StoreListProductT, ProductTaxonomyT, KeywordSuggestionT, ProductCategoryDataT, ProductPickupT, RecommendationProductListT, BarcodeReaderT, StoreModeProductT, PDPBannerT, NextModelT, CollectionModelT> {

    // Set to true as soon as setFilterEnabled is called and back to false when that request
    // succeeds or finally fails; getKeywordHistory exposes it read-only.
    val loadingState: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    // Receives each position written by getProductImageAt; getCartCount prefixes it with the
    // stored preference value.
    val genderSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    private val pickupSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProductPickup>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    // Holds the latest mapped barcode history: getProductPager replaces it and getStoreList
    // empties it, and being a BehaviorSubject it replays the current list to late subscribers.
    val barcodeListSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<List<BarcodeReaderT>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    val barcodeSubject: io.reactivex.rxjava3.subjects.PublishSubject<BarcodeReaderT> = io.reactivex.rxjava3.subjects.PublishSubject.create()
    val productSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<ProductT> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    // Pairs an id with a model; getCategoryProducts filters on the id, so only pairs whose first
    // value matches reach a given caller.
    val collectionSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Pair<String, CollectionModelT>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    // String-keyed caches filled only by searchProducts: general results are stored under
    // screenType, ranking results under itemSeqList or an empty key.
    val generalRecommendations = MemoryCache<RecommendationProductListT>(0)
    val rankingRecommendations = MemoryCache<RecommendationProductListT>(0)
    // Receives the converted recommendation response only when searchProducts runs with hasRanking
    // set; getRecentSearches exposes it.
    val recentlyViewedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<RecommendationProductListT> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    // Looks the product up without a colour code and converts each cached emission; the language
    // argument takes no part in the lookup.
    override fun loadProductDetail(productId: String, language: String?) =
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap(productLocal.findProduct(productId, null)) { productDetailsMapper.convert(it) }

    override fun getProductInfo(productId: String, language: String?) =
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap(productLocal.findProduct(productId, null)) { productMaterialsMapper.convert(it) }

    // Unlike the other readers, this passes the colour code to the cache lookup; a null converter
    // result throws inside map and reaches subscribers as an error.
    override fun getStoreListProduct(productId: String, colorDisplayCode: String?): io.reactivex.rxjava3.core.Observable<StoreListProductT & Any> =
        productLocal.findProduct(productId, colorDisplayCode).map { storeListProductMapper.convert(it.toProductResult())!! }

    override fun getProductPrice(productId: String, language: String?) =
        io.reactivex.rxjava3.internal.operators.observable.ObservableMap(productLocal.findProduct(productId, null)) { productDetailsMapper.convert(it) }

    // Single.just reads the preference when this method is called, not on subscription, and yields
    // -1 if the key was never written.
    override fun observeProductStock() = io.reactivex.rxjava3.core.Single.just(sharedPreferences.getInt("product_gender", -1))

    // The write and the subject emission run only when the Completable is subscribed; apply()
    // updates the in-memory preferences at once, so a later getCartCount or mapFilterSelection
    // already sees the new position.
    override fun getProductImageAt(position: Int) = io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction {
        sharedPreferences.edit().putInt("product_home_spinner_gender", position).apply()
        genderSubject.onNext(position)
    }

    // Stores the value read by observeProductStock; no subject is notified, so nothing observing
    // gender changes hears of this write.
    override fun getProductThumbnail(position: Int) = io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction {
        sharedPreferences.edit().putInt("product_gender", position).apply()
    }

    override fun clearProductCache(): io.reactivex.rxjava3.core.Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun refreshStoreProduct(productId: String, language: String?, imageRatio: String, forceRefresh: Boolean): io.reactivex.rxjava3.core.Completable {
        // The fetched product is written to the local cache on success and then discarded, so
        // readers such as loadProductDetail pick it up from the cache instead of from this call.
        val productMaybe = productRemote.productDetails(productId, imageRatio)
        val futureTask = io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(productMaybe) { productLocal.addProduct(it) })
        // The lambda rebuilds the whole request, so a retried attempt refetches and rewrites the
        // product rather than replaying the failed stream.
        return retryOnUnauthorizedSingle(futureTask, devicesDataManager, forceRefresh) {
            refreshStoreProduct(productId, language, imageRatio, forceRefresh)
        }
    }

    override fun saveStoreProduct(productId: String, locale: String?, storeId: String, isCheckoutBasket: Boolean) =
        refreshStoreProduct(productId, locale, storeId, isCheckoutBasket)

    override fun getSuggestions(key: String?) = generalRecommendations.get(key ?: "")

    override fun getSimilarProducts(l3Id: String, imageRatio: String, forceRefresh: Boolean): io.reactivex.rxjava3.core.Completable {
        val remote = productRemote
        val config = remote.apiParameter
        // handleResponseMaybe turns the API response into a Single of the product list using the
        // remote handler.
        val products = handleResponseMaybe(
            remote.api.productsByL3(config.brand, config.region, l3Id, config.locale, imageRatio),
            remote.handler
        )
        // Products are added to the cache before the category link is saved, so the saved l3Id
        // entry refers to products already stored; the Completable finishes only when saveCategory
        // completes.
        val savedProducts = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(products) { productLocal.addProduct(it) }) {
            productLocal.saveCategory(l3Id, it)
        }
        return retryOnUnauthorizedSingle(savedProducts, devicesDataManager, forceRefresh) {
            getSimilarProducts(l3Id, imageRatio, forceRefresh)
        }
    }

    override fun getKeywordSuggestions(keyword: String, pages: Int, autoselectpages: Int, autoselectlimit: Int):
            io.reactivex.rxjava3.core.Single<KeywordSuggestionT> {
        val remote = productRemote
        val config = remote.apiParameter
        // Unlike the other remote calls this goes through logResultMaybe and the SPA API, and the
        // retry below always passes true for forceRefresh.
        val suggestions = logResultMaybe(
            remote.productSpaApi.getKeywordSuggestions(config.region, config.locale, keyword, pages, autoselectpages, autoselectlimit),
            remote.handler
        )
        val mapped = io.reactivex.rxjava3.internal.operators.single.SingleMap(suggestions) {
            // The taxonomy tree is read when each response arrives, so suggestions are matched
            // against whatever tree setFilterEnabled last wrote.
            keywordSuggestionMapper.convert(Pair(localTaxonomy.readTaxonomyTree(), it.result))
        }
        return retryOnUnauthorizedMaybe(mapped, devicesDataManager, true) {
            getKeywordSuggestions(keyword, pages, autoselectpages, autoselectlimit)
        }
    }

    override fun mapFilterSelection(genderList: List<Pair<Int, String>>, genders: List<String>): Pair<Boolean, Int> {
        // Both arguments are ignored: the result is always false paired with the stored spinner
        // gender, which defaults to 0 when never set.
        val selectedGender = sharedPreferences.getInt("product_home_spinner_gender", 0)
        return Pair(false, selectedGender)
    }

    // Taxonomy and filters
    override fun observeCartItems() = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable {
        // The taxonomy tree is read on each subscription, not when this method is called.
        taxonomyMapper.convert(localTaxonomy.readTaxonomyTree())
    }

    override fun getTaxonomyItems(gender: Int?, l2Id: Int?, l3Id: Int?) = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable {
        // Looks up the gender, L2 and L3 entries (any may be null) and converts the resulting
        // triple.
        productCategoryDataMapper.convert(localTaxonomy.getTaxonomyItems(gender, l2Id, l3Id))
    }

    override fun setFilterEnabled(isFiltered: Boolean?, forceRefresh: Boolean): io.reactivex.rxjava3.core.Completable {
        // Emitted on call, before any subscription, so observers of getKeywordHistory see loading
        // even if the returned Completable is never subscribed.
        this.loadingState.onNext(true)
        val remote = productRemote
        val config = remote.apiParameter
        val taxonomies = handleResponseMaybe(
            remote.api.taxonomies(config.brand, config.region, config.locale, isFiltered),
            remote.handler
        )
        // A null result skips the write but still clears the loading flag, so the flag is not left
        // set after a successful empty response.
        val taxonomiesSaved = io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(taxonomies) { taxonomy: ProductTaxonomy ->
            taxonomy.result?.let { localTaxonomy.writeTaxonomyTree(it) }
            this.loadingState.onNext(false)
        })

        return retryOnUnauthorizedSingle(taxonomiesSaved, devicesDataManager, forceRefresh) {
            setFilterEnabled(isFiltered, forceRefresh)
        }
            .doOnError {
                this.loadingState.onNext(false)
            }
            .hide()
    }

    // PDP
    override fun getPdpBanner(productId: String): io.reactivex.rxjava3.core.Observable<PDPBannerT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // Because collectionSubject is a BehaviorSubject, a subscriber immediately receives the latest
    // pair if its id matches, followed by later matching pairs.
    fun getCategoryProducts(productId: String) =
        io.reactivex.rxjava3.internal.operators.observable.ObservableHide(io.reactivex.rxjava3.internal.operators.observable.ObservableMap(io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(collectionSubject) { it.first == productId }) { it.second })

    override fun getRecentlyViewed(): io.reactivex.rxjava3.core.Observable<Int> =
        getCartCount()

    // The stored value is read at call time and emitted first, then genderSubject's replayed and
    // future values; for example with preference 2 and genderSubject holding 2,
    // distinctUntilChanged lets the second 2 through only once.
    override fun getCartCount() = run {
        val reachableNavigationGender = sharedPreferences.getInt("product_home_spinner_gender", 0)
        return@run genderSubject.startWithItem(reachableNavigationGender).distinctUntilChanged()
    }

    override fun removeRecentKeyword(l2Id: String): io.reactivex.rxjava3.core.Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // blockingGet inside fromCallable blocks whatever thread subscribes until the stored history
    // loads; each entry is then converted and the whole list replaces barcodeListSubject's value.
    override fun getProductPager() = io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(io.reactivex.rxjava3.core.Single.fromCallable { barcodeReaderLocal.getProducts().blockingGet() }) { histories ->
        barcodeListSubject.onNext(histories.map { barcodeHistoryMapper.convert(it) })
    })

    override fun getFilterOptions() = io.reactivex.rxjava3.internal.operators.observable.ObservableHide(barcodeListSubject)

    override fun getKeywordHistory() = io.reactivex.rxjava3.internal.operators.observable.ObservableHide(loadingState)

    override fun clearSearchHistory(): io.reactivex.rxjava3.core.Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getTrendingWords(): io.reactivex.rxjava3.core.Single<SPAResponseT<TrendingWordsResult>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getRecentSearches() = io.reactivex.rxjava3.internal.operators.observable.ObservableHide(recentlyViewedSubject)

    // Searches the home screen with the general scheme, passing gender as itemSeqList, 30 items,
    // products on and ranking off, so the ranking results are cached under the gender key that
    // getPromoBanner later reads.
    override fun updateProductFilters(
        trackingId: String,
        sub: String,
        gender: String,
        flag: Boolean?,
        screenType: String,
        imageRatio: String,
        isFiltered: Boolean?,
        articleStyle: Boolean?,
    ): io.reactivex.rxjava3.core.Completable {
        return searchProducts(
            "home", trackingId, sub, null, "general", null, gender, null, 30, true, false,
            flag = flag, screenType = screenType, articleStyle = articleStyle, imageRatio = imageRatio, isFiltered = isFiltered
        )
    }

    fun updateWishlist(
        productId: String,
        priceGroupSequence: String,
        imageRatio: String,
        forceRefresh: Boolean,
    ): io.reactivex.rxjava3.core.Completable {
        // The product is fetched and converted, but the converted value is dropped and nothing is
        // cached; the Completable only reports whether fetch and conversion succeeded.
        val product = productRemote.productDetails(productId, imageRatio)
        val mappedProduct = io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleMap(product) { storeListProductMapper.convert(it) })
        return retryOnUnauthorizedSingle(mappedProduct, devicesDataManager, forceRefresh) {
            updateWishlist(productId, priceGroupSequence, imageRatio, forceRefresh)
        }
    }

    // Requests the apphome_rr scheme with products off and ranking and history on, so the refresh
    // token is sent as the search id, results also go to recentlyViewedSubject, and general
    // results land under an empty screenType key that getSuggestions(null) reads.
    override fun updateStoreStock(
        trackingId: String,
        sub: String,
        imageRatio: String,
    ): io.reactivex.rxjava3.core.Completable =
        searchProducts("home", trackingId, sub, null, "apphome_rr", null, null, null, 30, false, true, true, null, "", null, imageRatio, null)

    override fun searchProducts(
        screen: String,
        trackingId: String,
        sub: String,
        category: String?,
        scheme: String,
        slug: String?,
        itemSeqList: String?,
        orderTypeCode: String?,
        itemNum: Int?,
        hasProduct: Boolean,
        hasRanking: Boolean,
        hasHistory: Boolean,
        flag: Boolean?,
        screenType: String,
        articleStyle: Boolean?,
        imageRatio: String,
        isFiltered: Boolean?
    ): io.reactivex.rxjava3.core.Completable {
        // Navigation is sent to the API as home, yet the original screen value still decides the
        // search id below.
        val requestScreen = if (screen == "navigation") "home" else screen
        // With slug "x" on home the id is "x"; with no slug and hasProduct false it is the refresh
        // token; on navigation it is always null.
        val searchUltId = if (slug != null && screen != "navigation") {
            slug
        } else if (!hasProduct && screen != "navigation") {
            accountPreferences.getRefreshToken()
        } else {
            null
        }
        val spaResponseRemote = productRemote
        val config = spaResponseRemote.apiParameter
        val recommendations = handleResponseMaybe(
            spaResponseRemote.api.recommendations(
                config.region, config.brand, hasProduct, requestScreen, scheme, config.locale, itemNum,
                searchUltId, flag, articleStyle, itemSeqList, imageRatio, isFiltered
            ),
            spaResponseRemote.handler
        )
        // this is to add all new products to db
        val cachedRecommendations = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(recommendations) { recommendationResponse ->
            val searchResult = recommendationResponse.result
            // Items from the general, ranking and history sections are pooled; those with a null
            // id or already cached are dropped, and because the check is against the cache only,
            // an id repeated across sections is added once per occurrence.
            if (searchResult != null) {
                val searchedProducts = (searchResult.general?.items ?: emptyList()) +
                    (searchResult.ranking?.items ?: emptyList()) +
                    (searchResult.history?.items ?: emptyList())
                val newProducts = searchedProducts.filter { product ->
                    product.productId?.let { !productLocal.isInCache(it) } ?: false
                }
                productLocal.addAll(newProducts.map { fromRecommendedResponse(it) })
            }
        }
        // General results are always stored under screenType; ranking results only when hasProduct
        // is set, keyed by itemSeqList or empty; the recently-viewed subject is fed only when
        // hasRanking is set.
        val publishedRecommendations = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(cachedRecommendations) {
            generalRecommendations.put(recommendationMapper.convert(it), screenType)
            if (hasProduct) {
                rankingRecommendations.put(rankingMapper.convert(it), itemSeqList ?: "")
            }
            if (hasRanking) {
                recentlyViewedSubject.onNext(recentlyViewedMapper.convert(it))
            }
        }
        // On failure an empty response is converted and stored under screenType so readers of that
        // key get a value; doOnError does not swallow the error, which still reaches the retry
        // wrapper.
        val searchRequests = io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(publishedRecommendations) {
            generalRecommendations.put(recommendationMapper.convert(SPAResponseT("", null)), screenType)
        })

        // forceRefresh is always false here, whatever the caller wanted.
        return retryOnUnauthorizedSingle(searchRequests, devicesDataManager, false) {
            searchProducts(screen, trackingId, sub, category, scheme, slug, itemSeqList, orderTypeCode, itemNum, hasProduct, hasRanking, hasHistory, flag, screenType, articleStyle, imageRatio, isFiltered)
        }
    }

    // Reads the ranking cache by gender, matching the itemSeqList key that updateProductFilters
    // writes.
    override fun getPromoBanner(gender: String) = rankingRecommendations.get(gender)

    override fun setFavorite(epc: String, favorite: Boolean): io.reactivex.rxjava3.core.Completable {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getColorOptions() = io.reactivex.rxjava3.internal.operators.observable.ObservableHide(barcodeSubject)

    override fun observeProducts() = io.reactivex.rxjava3.internal.operators.observable.ObservableHide(productSubject)

    override fun getSortOptions() = observeProducts()

    override fun getProductOptions(productId: String) = getNextPage(productId)

    override fun getStoreModeProducts(): io.reactivex.rxjava3.core.Observable<StoreModeProductT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getNextPage(productId: String): io.reactivex.rxjava3.core.Observable<NextModelT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getStoreProducts(): io.reactivex.rxjava3.core.Observable<List<StoreModeProductT>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // The clear blocks the subscribing thread until storage is emptied; only after it completes is
    // an empty list pushed, so a failed clear leaves the previous list in barcodeListSubject.
    override fun getStoreList() = io.reactivex.rxjava3.core.Completable.fromAction { barcodeReaderLocal.clearProducts().blockingAwait() }
        .doOnComplete {
            barcodeListSubject.onNext(emptyList())
        }

    override fun isStoreModeEnabled(): io.reactivex.rxjava3.core.Observable<Boolean> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

}
