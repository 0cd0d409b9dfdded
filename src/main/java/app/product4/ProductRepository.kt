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
 * Combines the local product cache, the remote API and shared preferences. Operations marked
 * unsupported throw UnsupportedOperationException.
 */
class ProductRepository<
    ProductT,
    ProductDetailT,
    StoreListProductT,
    ProductTaxonomyT,
    KeywordSuggestionT,
    ProductCategoryDataT,
    ProductPickupT,
    RecommendationProductListT,
    BarcodeReaderT,
    StoreModeProductT,
    PDPBannerT,
    NextModelT,
    CollectionModelT
    >(
    val sharedPreferences: SharedPreferences,
    val barcodeReaderLocal: BarcodeHistoryStore,
    val productDetailsMapper: Converter<ProductT, ProductCache>,
    val productMaterialsMapper: Converter<ProductDetailT, ProductCache>,
    val storeListProductMapper: Converter<StoreListProductT, ProductResult>,
    val taxonomyMapper: Converter<ProductTaxonomyT, ProductTaxonomyResult>,
    val keywordSuggestionMapper: Converter<KeywordSuggestionT, Pair<ProductTaxonomyResult, KeywordSuggestionResult?>>,
    val productCategoryDataMapper: Converter<ProductCategoryDataT, yr.l_2<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>,
    val pickupMapper: Converter<ProductPickupT, ProductPickup>,
    val barcodeHistoryMapper: Converter<BarcodeReaderT, BarcodeHistory>,
    val recommendationMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val rankingMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val recentlyViewedMapper: Converter<RecommendationProductListT, SPAResponseT<ProductRecommendationResult>>,
    val devicesDataManager: SessionStateSource,
    val accountPreferences: SettingsStore,
    val productLocal: ProductCacheDao,
    val productRemote: ProductRemoteDataSource,
    val localTaxonomy: TaxonomyReaderLocal
) : ProductDataSource<ProductT, ProductDetailT, StoreListProductT, ProductTaxonomyT, KeywordSuggestionT, ProductCategoryDataT, ProductPickupT, RecommendationProductListT, BarcodeReaderT, StoreModeProductT, PDPBannerT, NextModelT, CollectionModelT> {

    val loadingState: tr.a_2<Boolean> = tr.a_2.D()
    val genderSubject: tr.a_2<Int> = tr.a_2.D()
    private val pickupSubject: tr.a_2<List<ProductPickup>> = tr.a_2.D()
    val barcodeListSubject: tr.a_2<List<BarcodeReaderT>> = tr.a_2.D()
    val barcodeSubject: tr.b_2<BarcodeReaderT> = androidx.activity.b_2.p("create(...)")
    val productSubject: tr.a_2<ProductT> = tr.a_2.D()
    val collectionSubject: tr.a_2<Pair<String, CollectionModelT>> = tr.a_2.D()
    val generalRecommendations = MemoryCache<RecommendationProductListT>(0)
    val rankingRecommendations = MemoryCache<RecommendationProductListT>(0)
    val recentlyViewedSubject: tr.a_2<RecommendationProductListT> = tr.a_2.D()

    // language is ignored, and the lookup always passes null.
    override fun loadProductDetail(productId: String, language: String?) =
        hr.f0_2(productLocal.findProduct(productId, null)) { productDetailsMapper.convert(it) }

    override fun getProductInfo(productId: String, language: String?) =
        hr.f0_2(productLocal.findProduct(productId, null)) { productMaterialsMapper.convert(it) }

    override fun getProductPrice(productId: String, language: String?) =
        hr.f0_2(productLocal.findProduct(productId, null)) { productDetailsMapper.convert(it) }

    // "product_gender" defaults to -1. The spinner key "product_home_spinner_gender" is separate
    // and defaults to 0.
    override fun observeProductStock() = wq.p_2.f(sharedPreferences.getInt("product_gender", -1))

    override fun getProductImageAt(position: Int) = dr.h {
        // Writes the spinner key and emits the position. getProductThumbnail writes
        // "product_gender" without emitting.
        sharedPreferences.edit().putInt("product_home_spinner_gender", position).apply()
        genderSubject.c(position)
    }

    override fun getProductThumbnail(position: Int) = dr.h {
        sharedPreferences.edit().putInt("product_gender", position).apply()
    }

    override fun clearProductCache(): wq.b_2 {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun saveStoreProduct(productId: String, language: String?, imageRatio: String, forceRefresh: Boolean): wq.b_2 {
        val productMaybe = productRemote.productDetails(productId, imageRatio)
        val futureTask = dr.j_2(ir.f_2(productMaybe) { productLocal.addProduct(it) })
        return retryOnUnauthorizedSingle(futureTask, devicesDataManager, forceRefresh) {
            saveStoreProduct(productId, language, imageRatio, forceRefresh)
        }
    }

    override fun getSuggestions(key: String?) = generalRecommendations.get(key ?: "")

    override fun getSimilarProducts(l3Id: String, imageRatio: String, forceRefresh: Boolean): dr.r_2 {
        val remote = productRemote
        val config = remote.apiParameter
        val products = handleResponseMaybe(
            remote.productSpaApi.categoryProducts(config.brand, config.region, l3Id, config.locale, imageRatio),
            remote.handler
        )
        // Products are added to the cache first, then the category is saved under l3Id.
        val savedProducts = ir.i_2(ir.f_2(products) { productLocal.addProduct(it) }) {
            productLocal.saveCategory(l3Id, it)
        }
        return retryOnUnauthorizedSingle(savedProducts, devicesDataManager, forceRefresh) {
            getSimilarProducts(l3Id, imageRatio, forceRefresh)
        }
    }

    override fun getKeywordSuggestions(keyword: String, pages: Int, autoselectpages: Int, autoselectlimit: Int):
            wq.p_2<KeywordSuggestionT> {
        val remote = productRemote
        val config = remote.apiParameter
        val suggestions = logResultMaybe(
            remote.keywordApi.keywordSuggestions(config.region, config.locale, keyword, pages, autoselectpages, autoselectlimit),
            remote.handler
        )
        val mapped = ir.n_2(suggestions) {
            // The local tree is read for every result and paired with a result that may be null.
            keywordSuggestionMapper.convert(Pair(localTaxonomy.readTaxonomyTree(), it.result))
        }
        // Unlike the other remote calls, this one always passes true as forceRefresh.
        return retryOnUnauthorizedMaybe(mapped, devicesDataManager, true) {
            getKeywordSuggestions(keyword, pages, autoselectpages, autoselectlimit)
        }
    }

    override fun mapFilterSelection(genderList: List<Pair<Int, String>>, genders: List<String>): Pair<Boolean, Int> {
        // Both arguments are ignored. The result is always false with the stored spinner position,
        // or 0 when it is unset.
        val selectedGender = sharedPreferences.getInt("product_home_spinner_gender", 0)
        return Pair(false, selectedGender)
    }

    // Taxonomy and filters
    override fun getTaxonomy() = ir.k_2 {
        taxonomyMapper.convert(localTaxonomy.readTaxonomyTree())
    }

    override fun getTaxonomyItems(gender: Int?, l2Id: Int?, l3Id: Int?) = ir.k_2 {
        productCategoryDataMapper.convert(localTaxonomy.getTaxonomyItems(gender, l2Id, l3Id))
    }

    override fun setFilterEnabled(isFiltered: Boolean?, forceRefresh: Boolean): wq.b_2 {
        // Set before the request is built. It is reset to false after the tree is saved and again
        // in the block below.
        this.loadingState.c(true)
        val remote = productRemote
        val config = remote.apiParameter
        val taxonomies = handleResponseMaybe(
            remote.productSpaApi.taxonomies(config.brand, config.region, config.locale, isFiltered),
            remote.handler
        )
        val taxonomiesSaved = dr.j_2(ir.f_2(taxonomies) { taxonomy: ProductTaxonomy ->
            taxonomy.result?.let { localTaxonomy.writeTaxonomyTree(it) }
            this.loadingState.c(false)
        })

        return retryOnUnauthorizedSingle(taxonomiesSaved, devicesDataManager, forceRefresh) {
            setFilterEnabled(isFiltered, forceRefresh)
        }
            .g {
                this.loadingState.c(false)
            }
            .l()
    }

    // PDP
    override fun getPdpBanner(productId: String): wq.j_2<PDPBannerT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getCategoryProducts(productId: String) =
        hr.a0_2(hr.f0_2(hr.s_2(collectionSubject) { it.first == productId }) { it.second })

    override fun getRecentlyViewed(): wq.j_2<Int> =
        getCartCount()

    override fun getCartCount() = run {
        val reachableNavigationGender = sharedPreferences.getInt("product_home_spinner_gender", 0)
        return@run genderSubject.t(reachableNavigationGender).j()
    }

    override fun removeRecentKeyword(l2Id: String): wq.b_2 {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    // Every stored history is mapped and the whole list is published. An empty store publishes an
    // empty list.
    override fun loadBarcodeHistory() = dr.j_2(ir.f_2(barcodeReaderLocal.getProducts()) { histories ->
        barcodeListSubject.c(histories.map { barcodeHistoryMapper.convert(it) })
    })

    override fun getBarcodeHistory() = hr.a0_2(barcodeListSubject)

    override fun getKeywordHistory() = hr.a0_2(loadingState)

    override fun clearSearchHistory(): wq.b_2 {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getTrendingWords(): wq.p_2<SPAResponseT<TrendingWordsResult>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getRecentSearches() = hr.a0_2(recentlyViewedSubject)

    override fun updateProductFilters(
        trackingId: String,
        sub: String,
        gender: String,
        flag: Boolean?,
        screenType: String,
        imageRatio: String,
        isFiltered: Boolean?,
        articleStyle: Boolean?,
    ): wq.b_2 {
        // gender travels as itemSeqList and becomes the ranking cache key. itemNum is 30,
        // hasProduct is true and hasRanking is false.
        return searchProducts(
            "home", trackingId, sub, null, "general", null, gender, null, 30, true, false,
            flag = flag, screenType = screenType, articleStyle = articleStyle, imageRatio = imageRatio, isFiltered = isFiltered
        )
    }

    override fun updateWishlist(
        productId: String,
        priceGroupSequence: String,
        imageRatio: String,
        forceRefresh: Boolean,
    ): wq.b_2 {
        val product = productRemote.productDetails(productId, imageRatio)
        // The mapped product is returned through the retry but is not written to the local cache.
        val mappedProduct = dr.j_2(ir.n_2(product) { storeListProductMapper.convert(it) })
        return retryOnUnauthorizedSingle(mappedProduct, devicesDataManager, forceRefresh) {
            updateWishlist(productId, priceGroupSequence, imageRatio, forceRefresh)
        }
    }

    override fun updateStoreStock(
        trackingId: String,
        sub: String,
        imageRatio: String,
    ): wq.b_2 =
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
    ): wq.b_2 {
        // "navigation" is requested as "home" but keeps its own rules for searchUltId below.
        val requestScreen = if (screen == "navigation") "home" else screen
        // slug takes precedence. Without a slug, the stored refreshToken is sent only when
        // hasProduct is false. A "navigation" screen always sends null.
        val searchUltId = if (slug != null && screen != "navigation") {
            slug
        } else if (!hasProduct && screen != "navigation") {
            accountPreferences.refreshToken
        } else {
            null
        }
        val spaResponseRemote = productRemote
        val config = spaResponseRemote.apiParameter
        val recommendations = handleResponseMaybe(
            spaResponseRemote.productSpaApi.recommendations(
                config.region, config.brand, hasProduct, requestScreen, scheme, config.locale, itemNum,
                searchUltId, flag, articleStyle, itemSeqList, imageRatio, isFiltered
            ),
            spaResponseRemote.handler
        )
        // this is to add all new products to db
        val cachedRecommendations = ir.f_2(recommendations) { recommendationResponse ->
            val searchResult = recommendationResponse.result
            if (searchResult != null) {
                // Sections are joined as general, then ranking, then history. A missing section
                // adds nothing.
                val searchedProducts = (searchResult.general?.items ?: emptyList()) +
                    (searchResult.ranking?.items ?: emptyList()) +
                    (searchResult.history?.items ?: emptyList())
                // Items without a productId are dropped, and products already cached are skipped,
                // so existing cache entries are never overwritten here.
                val newProducts = searchedProducts.filter { product ->
                    product.productId?.let { !productLocal.isInCache(it) } ?: false
                }
                productLocal.addAll(newProducts.map { fromRecommendedResponse(it) })
            }
        }
        val publishedRecommendations = ir.f_2(cachedRecommendations) {
            // General results are keyed by screenType, which getSuggestions reads back.
            // updateStoreStock passes an empty screenType, so getSuggestions(null) returns its
            // results under "".
            generalRecommendations.put(recommendationMapper.convert(it), screenType)
            if (hasProduct) {
                // Ranking results are keyed by itemSeqList, or "" when it is null.
                // updateProductFilters passes its gender as itemSeqList, so getPromoBanner("x")
                // reads what updateProductFilters(..., gender = "x", ...) stored.
                rankingRecommendations.put(rankingMapper.convert(it), itemSeqList ?: "")
            }
            if (hasRanking) {
                // Only calls with hasRanking set, such as updateStoreStock, publish to
                // recentlyViewedSubject.
                recentlyViewedSubject.c(recentlyViewedMapper.convert(it))
            }
        }
        // The fallback publishes a mapped response with a null result under the same screenType
        // key used on success.
        val searchRequests = dr.j_2(ir.d_2(publishedRecommendations) {
            generalRecommendations.put(recommendationMapper.convert(SPAResponseT("", null)), screenType)
        })

        // forceRefresh is fixed to false here, and the retry repeats the call with identical
        // arguments.
        return retryOnUnauthorizedSingle(searchRequests, devicesDataManager, false) {
            searchProducts(screen, trackingId, sub, category, scheme, slug, itemSeqList, orderTypeCode, itemNum, hasProduct, hasRanking, hasHistory, flag, screenType, articleStyle, imageRatio, isFiltered)
        }
    }

    override fun getPromoBanner(gender: String) = rankingRecommendations.get(gender)

    override fun setFavorite(epc: String, favorite: Boolean): wq.b_2 {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getColorOptions() = hr.a0_2(barcodeSubject)

    override fun getPriceHistory() = hr.a0_2(productSubject)

    override fun getStoreModeProducts(): wq.j_2<List<StoreModeProductT>> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getNextPage(productId: String): wq.j_2<NextModelT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getStoreProducts(): wq.j_2<StoreModeProductT> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun getStoreList() = barcodeReaderLocal.clearProducts()
        .f {
            // After the store is cleared, an empty list is published so observers match the now
            // empty store.
            barcodeListSubject.c(emptyList())
        }

    override fun getIsStoreModeEnabled(): wq.j_2<Boolean> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

}
