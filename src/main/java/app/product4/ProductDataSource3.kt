/*
 * Calls product endpoints with brand, region and locale taken from a RegionConfig. Each of the
 * three methods calls one endpoint and passes the response through handleResponseMaybe with the
 * ApiErrorMapper. Only queueItApi and productSpaApiV1 are called here. The nested Retrofit
 * interfaces declare the GET paths, whose brace segments are filled by the matching @Path
 * arguments.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductResult as Product
import com.quamenix.data.product.entity.ProductBarcodeReader
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductTaxonomy
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponseMaybe

class ProductDataSource3(
        val api: ProductSpaApi,
        private val queueItApi: ProductDetailsApi,
        val apiParameter: RegionConfig,
        val handler: ApiErrorMapper,
        val productSpaApi: ProductApi,
    private val productSpaApiV1: StylesApi

) {

    /**
     * Only productId and imageRatio vary per call. The rest comes from apiParameter, and locale
     * may be null because the interface declares it nullable.
     */
    fun productDetails(productId: String,imageRatio: String) =
        queueItApi.productDetails(apiParameter.brand,apiParameter.region,productId,apiParameter.locale,imageRatio)
            .handleResponseMaybe(handler)

    /**
     * Arguments reach getStylesKey by position, so offset before limit has to match that method's
     * parameter order. The method also passes a fixed "sb" and a hierarchyName that may be null.
     */
    fun productSpaSearch(productId: String,offset: Int, limit: Int, hierarchyName: String?) =
        productSpaApiV1.getStylesKey(apiParameter.region, apiParameter.locale, productId,hierarchyName,offset,limit,"sb")
            .handleResponseMaybe(handler)

    /**
     * Same shape as productSpaSearch but goes through fetchStyle with a fixed "sh". This method
     * takes offset and limit ahead of productId.
     */
    fun productSpaStock(offset: Int, limit: Int, productId: String) =
        productSpaApiV1.fetchStyle(apiParameter.region, apiParameter.locale, productId,offset,limit,"sh")
            .handleResponseMaybe(handler)

    /**
     * Each method returns a Single of a Retrofit Result, which holds either the response or the
     * I/O error instead of failing the stream.
     */
    interface ProductSpaApi {
        @GET("{brand}/{region}/products/taxonomies")
        fun taxonomies(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Query("locale") locale: String?,
                @Query("withSubcategories") withSubcategories: Boolean?
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<ProductTaxonomy>>

        @GET("{brand}/{region}/products/l3s/{l3Id}")
        fun productsByL3(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Path("l3Id") l3Id: String,
                @Query("locale") locale: String?,
                @Query("imageRatio") imageRatio: String
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<ProductBarcodeReader>>

        // @Path values bind by name, so listing region before brand still fills the path
        // correctly. A nullable @Query argument that is null is left out of the URL.
        @GET("{brand}/{region}/products/recommendation")
        fun recommendations(
                @Path("region") region: String,
                @Path("brand") brand: String,
                @Query("withRanking") withRanking: Boolean,
                @Query("screen") screen: String,
            @Query("scheme") scheme: String?,
                @Query("locale") locale: String,
                @Query("limit") limit: Int?,
                @Query("itemIds") itemIds: String?,
            @Query("is_discount") isDiscount: Boolean?,
            @Query("is_new") isNew: Boolean?,
            @Query("gender") gender: String?,
                @Query("imageRatio") imageRatio: String,
                @Query("is_limited_offer") isLimitedOffer: Boolean?
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<SPAResponseT<ProductRecommendationResult>>>
    }

    /**
     * Serves productDetails above, with productId filling the last path segment.
     */
    interface ProductDetailsApi {
        @GET("{brand}/{region}/products/details/{productId}")
        fun productDetails(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Path("productId") productId: String,
                @Query("locale") locale: String?,
                @Query("imageRatio") imageRatio: String
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<Product>>
    }
}
