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
import st.d_2
import ut.f_2
import ut.s_2
import ut.t_2
import wq.p_2

/**
 * Each {name} in a path is filled by the s_2 parameter with that name, and t_2 strings give the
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

    @f_2("{region}/api/native-app/v5/{locale}/products")
    fun getProducts(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @t_2("colorCodes") colorCodes: String?,
        @t_2("flagCodes") flagCodes: String?,
        @t_2("path") path: String?,
        @t_2("limit") limit: Int?,
        @t_2("offset") offset: Int?,
        @t_2("sort") sort: Int?,
        @t_2("q") searchQuery: String?,
        @t_2("qs") queryString: String?,
        @t_2("sizeCodes") sizeCodes: String?,
        @t_2("priceRanges") priceRanges: String?,
        @t_2("ratingRanges") ratingRanges: String?,
        @t_2("categoryId") categoryId: Int?,
        @t_2("promoId") promoId: Int?,
        @t_2("httpFailure") isTest: Boolean?,
        @t_2("productIds") productIds: String?,
        @t_2("priceGroups") priceGroups: String?,
        @t_2("aggregations[]") aggregations: List<String>?,
        @t_2("inventoryCondition") inventoryCondition: Int,
        @t_2("storeId") storeId : String?,
        @t_2("queryRelaxationFlag") queryRelaxationFlag : Boolean?

    ): p_2<d_2<SPAResponseT<ProductResultSpa>>>

    /**
     * Similar products, prices, detail and stock share the
     * products/{productId}/price-groups/{priceGroup} prefix, with priceGroup passed as a string.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/similar-products")
    fun getSimilarProducts(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @s_2("productId") productId: String,
        @s_2("priceGroup") priceGroup: String
    ): p_2<d_2<SPAResponseT<SimilarProductsResult>>>

    /**
     * The result is a map from String keys to L2Id, and httpFailure is required here rather than
     * nullable as in getProducts.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/prices")
    fun getProductPrices(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @s_2("productId") productId: String,
        @s_2("priceGroup") priceGroup: String,
        @t_2("httpFailure") httpFailure: Boolean
    ): p_2<d_2<SPAResponseT<Map<String, L2Id>>>>


    /**
     * Shares its query keys with getStyleBookImages apart from hashTags and productId; the paths
     * differ only in sh versus sb.
     */
    @f_2("{region}/api/native-app/v5/{locale}/styles/images/sh/normal")
    fun getStylingImagesHome(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @t_2("styleIds") styleIds: String?,
        @t_2("order") order: String?,
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int?,
        @t_2("hashTags") hashTags: String?,
        @t_2("productId") productId: String?
    ): p_2<d_2<SPAResponseT<HomeStylingListResult>>>

    /**
     * The productId parameter is sent under the plural key productIds, while getStylingImagesHome
     * uses productId.
     */
    @f_2("{region}/api/native-app/v5/{locale}/styles/images/sb/normal")
    fun getStyleBookImages(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @t_2("styleIds") styleIds: String?,
        @t_2("order") order: String?,
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int?,
        @t_2("productIds") productId: String?
    ): p_2<d_2<SPAResponseT<HomeStylingListResult>>>

    /**
     * Both httpFailure and device are required query values.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}")
    fun getProductDetail(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @s_2("productId") productId: String,
        @s_2("priceGroup") priceGroup: String,
        @t_2("httpFailure") httpFailure: Boolean,
        @t_2("device") device: String
    ): p_2<d_2<SPAResponseT<ProductDetailResult>>>

    /**
     * productId fills the l3Id path segment, and isTest is sent as httpFailure.
     */
    @f_2("{region}/api/native-app/v5/{locale}/l3s/{l3Id}")
    fun getBarcodeProduct(
        @s_2("region") region: String,
        @s_2("locale") locale: String?,
        @s_2("l3Id") productId: String,
        @t_2("httpFailure") isTest: Boolean
    ): p_2<d_2<SPAResponseT<ProductBarcodeReaderResultSpa>>>

    /**
     * Query keys differ from parameter names here: departmentIds, minModelHeight, maxModelHeight,
     * productColorCodes, productSizeCode and unit.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/sh-styles")
    fun getProductStyleHints(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @s_2("productId") productId: String,
        @t_2("departmentIds") departmentId: String?,
        @t_2("minModelHeight") minHeight: Int?,
        @t_2("maxModelHeight") maxHeight: Int?,
        @t_2("productColorCodes") colorCodes: String?,
        @t_2("productSizeCode") sizeCodes: String?,
        @t_2("unit") measurement: String,
        @t_2("limit") limit: Int,
        @t_2("order") order: String?,
        @t_2("offset") offset: Int
    ): p_2<d_2<SPAResponseT<ProductRenleRiaResult>>>

    /**
     * Typeahead calls use the typeahead-proxy v1 path rather than native-app v5.
     */
    @f_2("{region}/api/typeahead-proxy/v1/{locale}/typeahead")
    fun getKeywordSuggestions(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t_2("q") q: String,
            @t_2("keywordsLimit") keywordsLimit: Int,
            @t_2("featuresLimit") featuresLimit: Int,
            @t_2("categoriesLimit") categoriesLimit: Int
    ): p_2<d_2<SPAResponseT<KeywordSuggestionResult>>>

    @f_2("{region}/api/typeahead-proxy/v1/{locale}/trending-words")
    fun getTrendingWords(
            @s_2("region") region: String,
            @s_2("locale") locale: String
    ): p_2<d_2<SPAResponseT<TrendingWordsResult>>>

    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stock")
    fun getProductStock(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @s_2("productId") productId: String,
            @s_2("priceGroup") priceGroup: String,
            @t_2("storeId") storeId: String?
    ): p_2<d_2<SPAResponseT<Map<String, ProductStock>>>>

    /**
     * locale appears twice: as the path segment and, through recLocal, as a query key of the same
     * name, so the two values can differ.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/recommendations")
    fun getRecommendations(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t_2("screen") screenName: String,
            @t_2("trackingId") trackingId: String,
            @t_2("sub") subject: String?,
            @t_2("eventId") eventId: String?,
            @t_2("scheme") scheme: String?,
            @t_2("itemIds") itemIds: String?,
            @t_2("gender") gender: String?,
            @t_2("locale") recLocal: String?,
            @t_2("limit") limit: Int?,
            @t_2("withRanking") isWithRanking: Boolean,
            @t_2("withHistory") withHistory: Boolean,
            @t_2("httpFailure") isTest: Boolean
    ): p_2<d_2<SPAResponseT<ProductRecommendationResult>>>

    /**
     * limit and offset are both required, unlike the nullable offset on the listing endpoints.
     */
    @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/sb-styles")
    fun getProductStyleBook(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @s_2("productId") productId: String,
            @t_2("limit") limit: Int,
            @t_2("offset") offset: Int
    ): p_2<d_2<SPAResponseT<ProductStyleBookResult>>>

    @f_2(
        "{region}/api/native-app/v5/{locale}/products/taxonomies"
    )
    /**
     * subCategories is sent under the key withSubcategories.
     */
    fun getTaxonomies(
        @s_2("region") region: String,
        @s_2("locale") locale: String,
        @t_2("withSubcategories") subCategories: Boolean?
    ): p_2<d_2<SPAResponseT<ProductTaxonomyResult>>>


}
