/*
 * Fetches one store's detail and the area list from an API addressed by brand and region, sending
 * every request the same header map plus brand, region and locale read from the RegionConfig. The
 * detail response goes through handleResponseMaybe with the error mapper and is handed to h
 * together with a StoreDetailMapper built on this repository, which turns the StoreDetailV1 body
 * into a StoreDetail. The area list is returned as the API gives it.
 */
package app.store2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponseMaybe
import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailV1
import ir.h
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import st.d_2
import wq.p_2

internal class NewApiStoreRepository(
    private val api: NewStoreApi,
    private val dummyHeader: Map<String, String>,
    private val apiParameter: RegionConfig,
    private val handler: ApiErrorMapper
) : StoreRepository2 {

    override fun fetchStoreDetail(
        g1ImsStoreId6: String,
        isIncludeFutureOpenedStore: Boolean
    ): h<StoreDetail> {
        return h(
            api.getStoreDetail(
                dummyHeader,
                apiParameter.getBrand(),
                apiParameter.getRegion(),
                g1ImsStoreId6,
                apiParameter.locale
            ).handleResponseMaybe(
                handler
            ),
            StoreDetailMapper(this)
        )
    }

    override fun fetchAreas(): p_2<StoreArea> {
        return api.getAreas(
            dummyHeader,
            apiParameter.getBrand(),
            apiParameter.getRegion(),
            apiParameter.locale
        )
    }

    interface NewStoreApi {

        /**
         * With brand "b", region "r" and id "123456", the path is b/r/stores/new-details/123456,
         * and the locale goes in the query string.
         */
        @GET("{brand}/{region}/stores/new-details/{storeId}")
        fun getStoreDetail(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Path("storeId") storeId: String,
            @Query("locale") locale: String?
        ): p_2<d_2<StoreDetailV1>>

        /**
         * Under the HTTP Cache-Control rules, max-age=10000 lets a cache reuse the area response
         * for up to 10000 seconds.
         */
        @Headers("Cache-Control: max-age=10000")
        @GET("{brand}/{region}/stores/new-areas")
        fun getAreas(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?
        ): p_2<StoreArea>
    }
}
