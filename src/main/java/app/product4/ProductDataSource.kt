/*
 * Declares the product data operations a repository offers, over thirteen type parameters that fix
 * the entity types each call emits. Calls with no result value return a Completable, streams
 * return an Observable and one-shot reads return a Single, all from RxJava 3. Types written as X &
 * Any are definitely non-null, which matches RxJava's ban on null items. Three members have
 * bodies: observeProductUpdates and fetchProductQuery forward to getKeywordHistory and
 * getTaxonomyItems, and the second searchProducts overload forwards to the first.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.local.TrendingWordsResult
import app.data.mapping.ImageRatio
import kotlin.Pair

/**
 * KeyWordSuggestionT, StoreModeProductT, PDPBannerT and NextModelT are bounded by Any, so they are
 * non-null wherever they are used. The other parameters are non-null only where a signature adds &
 * Any.
 */
interface ProductDataSource <
        ProductT, ProductDetailT, StoreListProductT,
        ProductTaxonomyT, KeyWordSuggestionT : Any,
        ProductCategoryDataT, ProductPickupT,
        RecommendationProductListT, BarcodeReaderT, StoreModeProductT : Any, PDPBannerT : Any, NextModelT : Any, CollectionModelT> {

    /**
     * productID is required but storeId may be null. Every ProductT item emitted is non-null
     * because of & Any.
     */
    fun loadProductDetail(productID: String, storeId: String?): io.reactivex.rxjava3.core.Observable<ProductT & Any>
    fun clearProductCache(): io.reactivex.rxjava3.core.Completable

    fun getProductPager(): io.reactivex.rxjava3.core.Completable

    fun isStoreModeEnabled(): io.reactivex.rxjava3.core.Observable<Boolean>

    fun getStoreModeProducts(): io.reactivex.rxjava3.core.Observable<StoreModeProductT>

    fun getNextPage(pageUrl: String): io.reactivex.rxjava3.core.Observable<NextModelT>

    fun getStoreList(): io.reactivex.rxjava3.core.Completable

    fun getStoreProducts(): io.reactivex.rxjava3.core.Observable<List<StoreModeProductT>>

    fun setFavorite(productId: String, favorite: Boolean): io.reactivex.rxjava3.core.Completable

    /**
     * locale and storeId swap nullability between this method and refreshStoreProduct: here locale
     * is nullable and storeId is required, while refreshStoreProduct takes the reverse.
     */
    fun saveStoreProduct(productId: String, locale: String?, storeId: String, isCheckoutBasket: Boolean): io.reactivex.rxjava3.core.Completable

    fun refreshStoreProduct(productId: String, storeId: String?, locale: String, forceRefresh: Boolean): io.reactivex.rxjava3.core.Completable

    fun getTrendingWords(): io.reactivex.rxjava3.core.Single<SPAResponseT<TrendingWordsResult>>

    fun setFilterEnabled(cartClick: Boolean?, needToRefresh: Boolean): io.reactivex.rxjava3.core.Completable

    fun getProductInfo(categoryId: String, locale: String?): io.reactivex.rxjava3.core.Observable<ProductDetailT & Any>

    fun getProductPrice(categoryId: String, locale: String?): io.reactivex.rxjava3.core.Observable<ProductT & Any>

    /** The stored product of productId (in colorDisplayCode where given) as the store list shows it. */
    fun getStoreListProduct(productId: String, colorDisplayCode: String?): io.reactivex.rxjava3.core.Observable<StoreListProductT & Any>

    /**
     * Returns a Single rather than an Observable, so each call gives one category result.
     * fetchProductQuery forwards here with the same three nullable ids.
     */
    fun getTaxonomyItems(genderId: Int?, classId: Int?, categoryId: Int?): io.reactivex.rxjava3.core.Single<ProductCategoryDataT & Any>

    fun getProductThumbnail(resId: Int): io.reactivex.rxjava3.core.Completable

    fun getProductImageAt(resId: Int): io.reactivex.rxjava3.core.Completable

    fun observeProductStock(): io.reactivex.rxjava3.core.Single<Int>

    fun observeProducts(): io.reactivex.rxjava3.core.Observable<ProductT & Any>

    fun updateStoreStock(productId: String, locale: String, storeId: String): io.reactivex.rxjava3.core.Completable

    fun getColorOptions(): io.reactivex.rxjava3.core.Observable<BarcodeReaderT & Any>

    fun getFilterOptions(): io.reactivex.rxjava3.core.Observable<List<BarcodeReaderT>>

    fun getSortOptions(): io.reactivex.rxjava3.core.Observable<ProductT & Any>

    fun getProductOptions(productId: String): io.reactivex.rxjava3.core.Observable<NextModelT>

    fun getSuggestions(word: String?): io.reactivex.rxjava3.core.Observable<RecommendationProductListT & Any>

    /**
     * refresh defaults to true and imageRatio to ImageRatio.defaultKey(). Kotlin evaluates that
     * default again on each call that omits it.
     */
    fun getSimilarProducts(categoryId: String, imageRatio: String = ImageRatio.defaultKey(), refresh: Boolean = true):
    io.reactivex.rxjava3.core.Completable

    fun observeCartItems(): io.reactivex.rxjava3.core.Single<ProductTaxonomyT & Any>

    fun getCartCount(): io.reactivex.rxjava3.core.Observable<Int>

    /** The stored home spinner gender index, then each one selected after it (getCartCount derives from it). */
    fun getRecentlyViewed(): io.reactivex.rxjava3.core.Observable<Int>

    fun getKeywordSuggestions(q: String, limit: Int, featuresLimit: Int, categoriesLimit: Int): io.reactivex.rxjava3.core.Single<KeyWordSuggestionT>

    /**
     * observeProductUpdates forwards here by default, so whatever an implementation emits here is
     * also what that method emits, unless it is overridden.
     */
    fun getKeywordHistory(): io.reactivex.rxjava3.core.Observable<Boolean>

    fun getPromoBanner(promoId: String): io.reactivex.rxjava3.core.Observable<RecommendationProductListT & Any>

    fun getPdpBanner(assetId: String): io.reactivex.rxjava3.core.Observable<PDPBannerT>

    /**
     * withImages, withStock and withRanking default to false, and imageRatio defaults to
     * ImageRatio.defaultKey(). refreshRequired, sort and refresh follow them with no default, so a
     * caller skipping the defaults must name those later arguments. The second overload fills this
     * one by position: screen arrives as region, trackingId as locale and isLimitedOffer as
     * queryRelaxation. Reordering these parameters changes what that overload passes.
     */
    fun searchProducts(
        region: String,
        locale: String,
        colorCodes: String,
        q: String?,
        sizeCodes: String,
        priceRanges: String?,
        ratingRanges: String?,
        flagCodes: String?,
        categoryId: Int?,
        withImages: Boolean = false,
        withStock: Boolean = false,
        withRanking: Boolean = false,
        refreshRequired : Boolean?,
        sort: String,
        refresh: Boolean?,
        imageRatio: String = ImageRatio.defaultKey(),
        queryRelaxation: Boolean?

    ) : io.reactivex.rxjava3.core.Completable

    /**
     * The recommendations of one screen, in the form the recommendation use case calls: the
     * discount, new-arrival and limited-offer filters go where the request sends them, and the
     * search setting is the image ratio of the results. No ranking or history is asked for.
     */
    fun searchProducts(
        screen: String,
        trackingId: String,
        sub: String,
        eventId: String?,
        scheme: String,
        itemIds: String?,
        gender: String?,
        orderTypeCode: String?,
        limit: Int?,
        isDiscountFilter: Boolean?,
        screenType: String,
        isNewFilter: Boolean?,
        searchSetting: String,
        isLimitedOffer: Boolean?
    ): io.reactivex.rxjava3.core.Completable = searchProducts(screen, trackingId, sub, eventId, scheme, itemIds, gender, orderTypeCode,
        limit, false, false, false, isDiscountFilter, screenType, isNewFilter, searchSetting, isLimitedOffer)

    /**
     * Shares the leading region, locale and colorCodes of searchProducts, but here priceRanges is
     * non-null and no parameter has a default.
     */
    fun updateProductFilters(
        region: String,
        locale: String,
        colorCodes: String,
        refreshRequired : Boolean?,
        sizeCodes: String,
        priceRanges: String,
        refresh: Boolean?,
        queryRelaxation: Boolean?

    ) : io.reactivex.rxjava3.core.Completable

    fun getRecentSearches(): io.reactivex.rxjava3.core.Observable<RecommendationProductListT & Any>

    fun removeRecentKeyword(keyword: String): io.reactivex.rxjava3.core.Completable

    fun clearSearchHistory(): io.reactivex.rxjava3.core.Completable

    /**
     * Map taxonomies selections from filter object
     */
    fun mapFilterSelection(genders: List<Pair<Int, String>>, categories: List<String>): Pair<Boolean, Int>

    /** Emits true while the taxonomy is loading and false once it is done (getKeywordHistory). */
    fun observeProductUpdates(): io.reactivex.rxjava3.core.Observable<Boolean> = getKeywordHistory()

    /** The taxonomy items of a gender, class and category, as getTaxonomyItems. */
    fun fetchProductQuery(genderId: Int?, classId: Int?, categoryId: Int?): io.reactivex.rxjava3.core.Single<ProductCategoryDataT & Any> =
        getTaxonomyItems(genderId, classId, categoryId)

}
