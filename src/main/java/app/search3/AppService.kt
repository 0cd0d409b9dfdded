/*
 * Declares, as a UseCase, the data operations for a product search and list screen: product, store
 * and stock fetches, saves of filters and search conditions, CMS and banner streams, and feedback
 * and review submission. Reads return RxJava Observable, Single or Completable streams, and many
 * use a star projection, so callers must cast what they receive. Declarations that return Unit
 * give the caller no result from the call itself. A few bodies are defaults that delegate to other
 * members, so overriding the target also changes the default that calls it.
 */
package app.search3

import app.catalogue.UseCase
import app.category.key.ProductCategoryKeyBusinessModel
import app.cms.layout.BaseModel
import app.productlist.CategoryBannerBusinessModel
import com.quamenix.data.preferences.entity.VideoSetting
import em.ProductQueryResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe

interface AppService : UseCase {
    /**
     * getCategoryProducts passes its five Int arguments here in order, so reordering or retyping
     * these parameters changes what that default sends. page and pageSize are required, while the
     * three filters may be null.
     */
    fun fetchProductList(
        page: Int,
        pageSize: Int,
        sortOption: Int?,
        storeFilter: Int?,
        categoryFilter: Int?
    ): Observable<*>

    fun fetchUserInfo(): Observable<*>

    fun fetchProductDetail(productId: String): Observable<*>

    /**
     * storeIds is one String, not a list. Unlike most fetches here, the stream is typed, so no
     * cast is needed.
     */
    fun fetchStoreDetail(storeIds: String): Observable<app.productlist.ProductListBusinessModel>

    /**
     * The list parameters are ArrayList, so a caller holding a read-only List must pass an
     * ArrayList, for example by copying. isOnlineStock is the only argument that cannot be null.
     */
    fun saveFilterSetting(
        filterType: String?, id: String?, sizeList: ArrayList<String>?,
        sexList: ArrayList<String>?, colorList: ArrayList<String>?,
        priceRange: String?, searchQuery: ArrayList<String>?,
        minRating: Int?, maxRating: Int?, keyword: Int?,
        options: Int?, sortType: Int?, isOnlineStock: Boolean
    )

    fun fetchStoreSetting(minPrice: Int?, storeId: String): Observable<*>

    fun fetchProductsByIds(productIds: List<String>?): Observable<*>

    fun fetchVideoSetting(): Observable<VideoSetting>

    fun observeProducts(): Observable<CategoryBannerBusinessModel>

    /**
     * Differs from saveFilterSetting: filterType is Int?, id cannot be null, the lists are plain
     * List, and the range is given as minPrice and maxPrice.
     */
    fun saveSearchConditions(
        filterType: Int?, id: String, sizeList: List<String>?,
        sexList: List<String>?, colorList: List<String>?,
        searchQuery: List<String>?, priceRange: String?, minPrice: Int?, maxPrice: Int?,
        keyword: Int?, options: Int?, isOnlineStock: Boolean,
        hasFilter: Boolean
    )

    /**
     * A Single emits one value or an error, unlike the Observable fetches.
     */
    fun observeCart(): Single<*>

    fun fetchStoreStock(
        offset: Int?, limit: Int?, sortOption: Int?,
        storeFilter: Int?, forceRefresh: Boolean
    ): Observable<app.productlist.ProductListBusinessModel>

    /**
     * loadCmsPlp is a default that only calls this with its query, so the behaviour here also
     * defines that method.
     */
    fun removeSavedKey(key: String)

    /** Refreshes the CMS page of a product list query; the page arrives through fetchCollection. */
    fun loadCmsPlp(query: String) = removeSavedKey(query)

    /** Products of one category area of a list page, read from the results of its aggregation key. */
    fun getCategoryProducts(
        genderId: Int, classId: Int, categoryId: Int?, subCategoryId: Int?, inventoryCondition: Int?
    ): Observable<*> = fetchProductList(genderId, classId, categoryId, subCategoryId, inventoryCondition)

    fun fetchPromotionCount(isLoggedIn: Boolean): Observable<*>

    fun reset()

    fun fetchRecommendations(productId: String): Observable<*>

    /**
     * Returns nothing. page, pageSize and the three Boolean flags are required; every other
     * argument may be null.
     */
    fun searchProducts(
        keyword: Int?, page: Int, pageSize: Int, sortOption: Int?,
        storeFilter: Int?, subStoreFilter: List<String>?, categoryFilter: List<String>?, itemFilter: List<String>?,
        colorFilter: List<String>?, areaFilter: String?, teamFilter: Int?, isSoldOut: Boolean,
        isOnSale: Boolean, gameFilter: Int?, filterValues: Int?, isOnline: Boolean
    )

    fun clearCache()

    fun fetchCollection(key: String): Observable<BaseModel>

    /**
     * fetchFeature maps what this emits to true only when the value equals Boolean true. Any other
     * value, including one that is not a Boolean, becomes false.
     */
    fun observeSelectedStore(): Single<*>

    /**
     * All three parts are required.
     */
    fun logEvent(eventName: String, eventLabel1: String, eventLabel2: String)

    /**
     * itemFilter may be null and may also hold null elements.
     */
    fun updateCount(filterKey: Int?, itemFilter: List<String?>?)

    /**
     * Unlike searchProducts, listingKey, query and attributes are Strings here, the relaxation flag
     * is Boolean? and inventoryCondition is Int?. Values cannot be forwarded between the two unchanged.
     */
    fun updateProductFilter(
        listingKey: String, sort: Int?, query: String?, attributes: String?,
        isSearcRelaxationAllowed: Boolean?, categoryIds: List<String>?, colorIds: List<String>?, sizeIds: List<String>?,
        attributeValues: List<String>?, priceRange: String?, genderId: Int?, classId: Int?,
        categoryId: Int?, inventoryCondition: Int?, resetMode: Boolean,
        filterUpdate: Boolean, isSearchMode: Boolean
    )

    /**
     * Only acceptedPolicy is required.
     */
    fun saveAddress(gender: String?, shippingDate: String?, acceptedPolicy: String)

    fun observeFavorites(): Single<List<ProductCategoryKeyBusinessModel>>

    /**
     * fetchQueryResult forwards page, pageSize and pageOffset here as keyword, genderCategory and
     * itemCategory, so changes to these parameters affect both methods.
     */
    fun fetchSuggestions(
        keyword: Int?,
        genderCategory: Int?,
        itemCategory: Int?
    ): Single<ProductQueryResult>

    /** The taxonomy of the list's page parameters: the same lookup as fetchSuggestions. */
    fun fetchQueryResult(page: Int, pageSize: Int, pageOffset: Int): Single<ProductQueryResult> =
        fetchSuggestions(page, pageSize, pageOffset)

    /** The remote feature switch that observeSelectedStore reads from the remote config. */
    fun fetchFeature(): Single<Boolean> = observeSelectedStore().map { it == true }

    fun refreshPromotion()

    fun observeCategoryBanner(): Observable<CategoryBannerBusinessModel>

    fun fetchCategories(gender: String): Observable<*>

    /** Products of a target key; the results arrive through the list's result stream. */
    fun searchByTargetKey(
        sortOrder: Int?, targetKey: String, category: List<String>?, colorFilter: List<String>?,
        size: List<String>?, attribute: List<String>?, price: String?, gender: Int?,
        minSize: Int?, maxSize: Int?, inventory: Int?, fetchFacets: Boolean, fetchCount: Boolean
    )

    /** Products of a taxonomy category; the results arrive through the list's result stream. */
    fun searchByCategory(
        sortOrder: Int?, genderId: Int, classId: Int, categoryId: Int?, subCategoryId: Int?,
        category: List<String>?, colorFilter: List<String>?, size: List<String>?, attribute: List<String>?,
        price: String?, inventory: Int?, fetchFacets: Boolean, fetchCount: Boolean,
        searchQuery: Int?, from: Int?, showLogPosition: Boolean
    )

    /**
     * The colour, size and flag lists are ArrayList, not List. isFavoriteView is the only argument
     * that cannot be null.
     */
    fun searchAggregations(
        targetKey: String?, query: String?, colorCodes: ArrayList<String>?, colorNames: ArrayList<String>?,
        sizeCodes: ArrayList<String>?, priceRange: String?, flagCode: ArrayList<String>?, genderId: Int?,
        classId: Int?, categoryId: Int?, inventoryCondition: Int?, keyInventoryCondition: Int?,
        isFavoriteView: Boolean
    )

    /**
     * A Completable signals only completion or an error. Both names are required; the three phone
     * parts are optional.
     */
    fun submitFeedback(
        firstName: String,
        lastName: String,
        phone1: String?,
        phone2: String?,
        phone3: String?
    ): Completable

    /**
     * rating is passed as a String. title, reviewAction and age may be null.
     */
    fun submitReview(
        productCode: String, authorName: String, comment: String,
        rating: String, title: String?, reviewAction: String?, age: String?
    ): Completable
}
