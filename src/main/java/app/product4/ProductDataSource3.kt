package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.Product
import com.quamenix.data.product.entity.ProductBarcodeReader
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductTaxonomy
import ut.f_2
import ut.s_2
import ut.t_2
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponseMaybe

class ProductDataSource3(
        private val api: ProductSpaApi,
        private val queueItApi: ProductDetailsApi,
        private val apiParameter: RegionConfig,
        private val handler: ApiErrorMapper,
        private val productSpaApi: ProductApi,
    private val productSpaApiV1: StylesApi

) {

    /**
     * Brand, region and locale come from the shared region config, so only productId and
     * imageRatio vary per call.
     */
    fun productDetails(productId: String,imageRatio: String) =
        queueItApi.productDetails(apiParameter.brand,apiParameter.region,productId,apiParameter.locale,imageRatio)
            .handleResponseMaybe(handler)

    /**
     * The literal "sb" is the last argument here, while productSpaStock passes "sh" to the same
     * API.
     */
    fun productSpaSearch(productId: String,offset: Int, limit: Int, hierarchyName: String?) =
        productSpaApiV1.getStylesKey(apiParameter.region, apiParameter.locale, productId,hierarchyName,offset,limit,"sb")
            .handleResponseMaybe(handler)

    /**
     * Same config values as productSpaSearch, but it calls fetchStyle with "sh" and takes
     * productId last.
     */
    fun productSpaStock(offset: Int, limit: Int, productId: String) =
        productSpaApiV1.fetchStyle(apiParameter.region, apiParameter.locale, productId,offset,limit,"sh")
            .handleResponseMaybe(handler)

    interface ProductSpaApi {
        @f_2("{brand}/{region}/products/taxonomies")
        fun taxonomies(
                @s_2("brand") brand: String,
                @s_2("region") region: String,
                @t_2("locale") locale: String?,
                @t_2("withSubcategories") withSubcategories: Boolean?
        ): wq.p_2<st.d_2<ProductTaxonomy>>

        // l3Id fills a path segment, so it must be non-empty; imageRatio is a required query
        // value.
        @f_2("{brand}/{region}/products/l3s/{l3Id}")
        fun productsByL3(
                @s_2("brand") brand: String,
                @s_2("region") region: String,
                @s_2("l3Id") l3Id: String,
                @t_2("locale") locale: String?,
                @t_2("imageRatio") imageRatio: String
        ): wq.p_2<st.d_2<ProductBarcodeReader>>

        // Region is declared before brand here, unlike the other endpoints, so positional callers
        // must keep this order. Placeholders bind by name, not position.
        @f_2("{brand}/{region}/products/recommendation")
        fun recommendations(
                @s_2("region") region: String,
                @s_2("brand") brand: String,
                @t_2("withRanking") withRanking: Boolean,
                @t_2("screen") screen: String,
            @t_2("scheme") scheme: String?,
                @t_2("locale") locale: String,
                @t_2("limit") limit: Int?,
                @t_2("itemIds") itemIds: String?,
            @t_2("is_discount") isDiscount: Boolean?,
            @t_2("is_new") isNew: Boolean?,
            @t_2("gender") gender: String?,
                @t_2("imageRatio") imageRatio: String,
                @t_2("is_limited_offer") isLimitedOffer: Boolean?
        ): wq.p_2<st.d_2<SPAResponseT<ProductRecommendationResult>>>
    }

    interface ProductDetailsApi {
        /**
         * productId is a path segment; locale may be null, imageRatio may not.
         */
        @f_2("{brand}/{region}/products/details/{productId}")
        fun productDetails(
                @s_2("brand") brand: String,
                @s_2("region") region: String,
                @s_2("productId") productId: String,
                @t_2("locale") locale: String?,
                @t_2("imageRatio") imageRatio: String
        ): wq.p_2<st.d_2<Product>>
    }
}
