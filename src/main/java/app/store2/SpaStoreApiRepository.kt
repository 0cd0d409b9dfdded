/*
 * Fetches one store's detail and the area list from an API whose paths carry the region and
 * locale, both read from the RegionConfig. The detail request yields an SPAResponseT<Store>, which
 * SpaStoreDetailMapper reshapes into a StoreDetail in a flat-map step. The area list is returned
 * as the API gives it.
 */
package app.store2

import app.data.mapping.RegionConfig
import app.data.mapping.getLocale
import app.data.mapping.getRegion
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

internal class SpaStoreApiRepository(
    private val api: SpaStoreApi,
    private val apiParameter: RegionConfig
) : StoreRepository2 {

    override fun fetchStoreDetail(
        g1ImsStoreId6: String,
        isIncludeFutureOpenedStore: Boolean
    ): Single<StoreDetail> {
        // SingleFlatMap subscribes to the request and, on success, to the Single the mapper
        // returns; if the request fails, the mapper is skipped and the failure is passed on.
        return SingleFlatMap(
            api.getStore(
                apiParameter.getRegion(),
                apiParameter.locale,
                g1ImsStoreId6,
                when (isIncludeFutureOpenedStore) {
                    true -> "true"
                    false -> "false"
                }
            ),
            SpaStoreDetailMapper(this)
        )
    }

    /**
     * The httpFailure query is always sent as true.
     */
    override fun fetchAreas(): Single<StoreArea> {
        return api.getAreas(
            apiParameter.getRegion(),
            apiParameter.locale,
            true
        )
    }

    interface SpaStoreApi {

        @GET("{region}/api/native-app/v5/{locale}/stores/{storeId}")
        fun getStore(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Path("storeId") storeId: String,
            @Query("includeClosed") includeClosed: String?
        ): Single<SPAResponseT<Store>>

        @Headers("Cache-Control: max-age=10000")
        @GET("{region}/api/native-app/v5/{locale}/stores/areas")
        fun getAreas(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<StoreArea>
    }
}
