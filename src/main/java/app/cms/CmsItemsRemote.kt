package app.cms

import app.cms.entity.CmsER
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponseMaybe
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsV2
import com.quamenix.data.common.entity.SPAResponseT
import app.cms.entity.CmsResultER as CmsResultEr
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

class CmsItemsRemote(
    val api: CmsItemsApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    interface CmsItemsApi {
        /**
         * Same template and arguments as fetchItemsResult and fetchItems. Only the declared body
         * type differs, so pick the one matching the expected response shape.
         */
        @GET(value = "{brand}/{region}/cms/items")
        fun fetchItemsLegacy(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("path") path: String
        ): Single<Result<CmsER>>

        @GET(value = "{brand}/{region}/cms/items")
        fun fetchItemsResult(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("path") path: String
        ): Single<Result<SPAResponseT<CmsResultEr>>>

        /**
         * No path argument here, since the template fixes the location. Locale may be null.
         */
        @GET(value = "{brand}/{region}/cms/pdp/items")
        fun fetchPdpItems(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?
        ): Single<Result<SPAResponseT<CmsInfoResultSpa>>>

        @GET(value = "{brand}/{region}/cms/items")
        fun fetchItems(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("path") path: String
        ): Single<Result<SPAResponseT<CmsResultEr>>>

        /**
         * The items at path read as a navigation or listing page (body blocks and category path).
         */
        @GET(value = "{brand}/{region}/cms/items")
        fun fetchPageResult(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("path") path: String
        ): Single<Result<SPAResponseT<com.quamenix.data.navigation.entity.CmsResultEr>>>

        /**
         * Like fetchPdpItems, this takes no path. The body is read as CmsV2.
         */
        @GET(value = "{brand}/{region}/cms/message/new-items")
        fun fetchNewItems(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?
        ): Single<Result<CmsV2>>
    }

    /**
     * The CMS items of the root page ("/"), whose first body entry holds the gender tabs.
     */
    fun getNews(): Single<CmsER> =
        api.fetchItemsLegacy(apiParameter.brand, apiParameter.region, apiParameter.locale, "/")
            .handleResponseMaybe(handler)

    /**
     * The new message items (the home banners), read as CmsV2.
     */
    fun getNewsByCMSV2(): Single<CmsV2> =
        api.fetchNewItems(apiParameter.brand, apiParameter.region, apiParameter.locale)
            .handleResponseMaybe(handler)

    /**
     * The listing page (PLP) at plpPath, read as a navigation entity.
     */
    fun getPlpResult(plpPath: String): Single<SPAResponseT<com.quamenix.data.navigation.entity.CmsResultEr>> =
        api.fetchPageResult(apiParameter.brand, apiParameter.region, apiParameter.locale, plpPath)
            .handleResponseMaybe(handler)

    /**
     * The app's navigation page ("/app/navigation", beside the "/app/<gender>-categorymenu" pages) read as a navigation
     * entity, whose body holds the gender collection; the root page ("/") is the home page.
     */
    fun getNavigationData(): Single<SPAResponseT<com.quamenix.data.navigation.entity.CmsResultEr>> =
        api.fetchPageResult(apiParameter.brand, apiParameter.region, apiParameter.locale, "/app/navigation")
            .handleResponseMaybe(handler)

    /**
     * The items of the product detail page.
     */
    fun getPdpInformation(): Single<SPAResponseT<CmsInfoResultSpa>> =
        api.fetchPdpItems(apiParameter.brand, apiParameter.region, apiParameter.locale)
            .handleResponseMaybe(handler)
}
