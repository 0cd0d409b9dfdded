/*
 * Declares the Retrofit GET endpoints for products, styling images, search suggestions, stock,
 * recommendations and taxonomies. Every path starts with a region segment followed by the locale.
 * All of them except the two typeahead calls sit under api/native-app/v5. Each call returns a
 * Single of Retrofit's Result wrapping SPAResponseT, so HTTP and network failures reach the caller
 * inside the Result rather than as an error signal. Nullable query arguments are left out of the
 * URL when null, and non-null ones are sent on every request.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.HomeStylingListResult
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.L2Id
import com.quamenix.data.product.entity.ProductBarcodeReaderResultSpa
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.product.entity.ProductRenleRiaResult
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.SimilarProductsResult
import com.quamenix.data.product.entity.local.TrendingWordsResult
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Each {name} in a path is filled by the Path parameter with that name, and Query strings give the
 * query keys, which often differ from the Kotlin names. In getProducts, isTest is sent as
 * httpFailure, the list goes under aggregations[], and inventoryCondition is the only required
 * query value.
 */
interface ProductApi {

    /**
     * Fetch SPA product list items
     *
     * @param region unique region code
     * @param locale unique locale code
     * @param colorCodes colors list codes
     * @param flagCodes flag codes
     * @param path path query path
     * @param limit limit items
     * @param offset offset
     * @param sort sort options
     * @param searchQuery filter
     * @param queryString query string
     * @param categoryId unique category id
     * @param promoId unique promotion id
     * @param isTest is test scenario
     * @param productIds product list
     * @param priceGroups priceGroups
     * @param aggregations aggregations
     * @param inventoryCondition inventoryCondition
     */

    @GET("{region}/api/native-app/v5/{locale}/products")
    fun getProducts(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Query("colorCodes") colorCodes: String?,
        @Query("flagCodes") flagCodes: String?,
        @Query("path") path: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("sort") sort: Int?,
        @Query("q") searchQuery: String?,
        @Query("qs") queryString: String?,
        @Query("sizeCodes") sizeCodes: String?,
        @Query("priceRanges") priceRanges: String?,
        @Query("ratingRanges") ratingRanges: String?,
        @Query("categoryId") categoryId: Int?,
        @Query("promoId") promoId: Int?,
        @Query("httpFailure") isTest: Boolean?,
        @Query("productIds") productIds: String?,
        @Query("priceGroups") priceGroups: String?,
        @Query("aggregations[]") aggregations: List<String>?,
        @Query("inventoryCondition") inventoryCondition: Int,
        @Query("storeId") storeId : String?,
        @Query("queryRelaxationFlag") queryRelaxationFlag : Boolean?

    ): Single<Result<SPAResponseT<ProductResultSpa>>>

    /**
     * Similar products of one product in one price group. productId and priceGroup fill path
     * segments, so both must be non-null, and Retrofit URL-encodes them before substitution.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/similar-products")
    fun getSimilarProducts(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Path("productId") productId: String,
        @Path("priceGroup") priceGroup: String
    ): Single<Result<SPAResponseT<SimilarProductsResult>>>

    /**
     * Prices of a product in a price group, returned as a map from String keys to L2Id.
     * httpFailure is non-null here, so it is sent on every request.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/prices")
    fun getProductPrices(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Path("productId") productId: String,
        @Path("priceGroup") priceGroup: String,
        @Query("httpFailure") httpFailure: Boolean
    ): Single<Result<SPAResponseT<Map<String, L2Id>>>>


    /**
     * Home styling images under the sh segment. limit is the only query value always sent;
     * styleIds, order, offset, hashTags and productId drop out when null.
     */
    @GET("{region}/api/native-app/v5/{locale}/styles/images/sh/normal")
    fun getStylingImagesHome(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Query("styleIds") styleIds: String?,
        @Query("order") order: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int?,
        @Query("hashTags") hashTags: String?,
        @Query("productId") productId: String?
    ): Single<Result<SPAResponseT<HomeStylingListResult>>>

    /**
     * Style book images under the sb segment, paged like getStylingImagesHome but without
     * hashTags. The productId argument goes out under the productIds key.
     */
    @GET("{region}/api/native-app/v5/{locale}/styles/images/sb/normal")
    fun getStyleBookImages(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Query("styleIds") styleIds: String?,
        @Query("order") order: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int?,
        @Query("productIds") productId: String?
    ): Single<Result<SPAResponseT<HomeStylingListResult>>>

    /**
     * Detail of one product in a price group. httpFailure and device are both non-null, so both
     * are always in the query.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}")
    fun getProductDetail(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Path("productId") productId: String,
        @Path("priceGroup") priceGroup: String,
        @Query("httpFailure") httpFailure: Boolean,
        @Query("device") device: String
    ): Single<Result<SPAResponseT<ProductDetailResult>>>

    /**
     * Looks up an item by its l3Id path segment, which is filled from the productId argument.
     * isTest goes out as httpFailure.
     */
    @GET("{region}/api/native-app/v5/{locale}/l3s/{l3Id}")
    fun getBarcodeProduct(
        @Path("region") region: String,
        @Path("locale") locale: String?,
        @Path("l3Id") productId: String,
        @Query("httpFailure") isTest: Boolean
    ): Single<Result<SPAResponseT<ProductBarcodeReaderResultSpa>>>

    /**
     * Style hints for a product. Several Kotlin names differ from their keys: departmentId goes
     * out as departmentIds, minHeight and maxHeight as minModelHeight and maxModelHeight,
     * colorCodes as productColorCodes, sizeCodes as productSizeCode and measurement as unit. unit,
     * limit and offset are always sent.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/sh-styles")
    fun getProductStyleHints(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Path("productId") productId: String,
        @Query("departmentIds") departmentId: String?,
        @Query("minModelHeight") minHeight: Int?,
        @Query("maxModelHeight") maxHeight: Int?,
        @Query("productColorCodes") colorCodes: String?,
        @Query("productSizeCode") sizeCodes: String?,
        @Query("unit") measurement: String,
        @Query("limit") limit: Int,
        @Query("order") order: String?,
        @Query("offset") offset: Int
    ): Single<Result<SPAResponseT<ProductRenleRiaResult>>>

    /**
     * Typeahead suggestions for the text q, served from the typeahead-proxy/v1 path. All three
     * limits are required and sent on each call.
     */
    @GET("{region}/api/typeahead-proxy/v1/{locale}/typeahead")
    fun getKeywordSuggestions(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("q") q: String,
            @Query("keywordsLimit") keywordsLimit: Int,
            @Query("featuresLimit") featuresLimit: Int,
            @Query("categoriesLimit") categoriesLimit: Int
    ): Single<Result<SPAResponseT<KeywordSuggestionResult>>>

    /**
     * Takes only the region and locale segments and sends no query string.
     */
    @GET("{region}/api/typeahead-proxy/v1/{locale}/trending-words")
    fun getTrendingWords(
            @Path("region") region: String,
            @Path("locale") locale: String
    ): Single<Result<SPAResponseT<TrendingWordsResult>>>

    /**
     * Stock of a product in a price group, as a map from String keys to ProductStock. storeId is
     * omitted when null.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stock")
    fun getProductStock(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Path("priceGroup") priceGroup: String,
            @Query("storeId") storeId: String?
    ): Single<Result<SPAResponseT<Map<String, ProductStock>>>>

    /**
     * Recommendations for a screen. screenName, subject and recLocal go out as screen, sub and a
     * locale query key, which is separate from the locale path segment. withRanking, withHistory
     * and httpFailure (taken from isTest) are always sent.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/recommendations")
    fun getRecommendations(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("screen") screenName: String,
            @Query("trackingId") trackingId: String,
            @Query("sub") subject: String?,
            @Query("eventId") eventId: String?,
            @Query("scheme") scheme: String?,
            @Query("itemIds") itemIds: String?,
            @Query("gender") gender: String?,
            @Query("locale") recLocal: String?,
            @Query("limit") limit: Int?,
            @Query("withRanking") isWithRanking: Boolean,
            @Query("withHistory") withHistory: Boolean,
            @Query("httpFailure") isTest: Boolean
    ): Single<Result<SPAResponseT<ProductRecommendationResult>>>

    /**
     * Style book entries of one product under sb-styles. limit and offset are both required, so
     * each call names its page.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/sb-styles")
    fun getProductStyleBook(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Path("productId") productId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int
    ): Single<Result<SPAResponseT<ProductStyleBookResult>>>

    @GET(
        "{region}/api/native-app/v5/{locale}/products/taxonomies"
    )
    /**
     * withSubcategories is dropped from the URL when subCategories is null.
     */
    fun getTaxonomies(
        @Path("region") region: String,
        @Path("locale") locale: String,
        @Query("withSubcategories") subCategories: Boolean?
    ): Single<Result<SPAResponseT<ProductTaxonomyResult>>>


}
