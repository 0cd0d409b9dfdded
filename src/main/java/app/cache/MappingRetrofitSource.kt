/*
 * Fetches the category mapping over HTTP through Retrofit, with brand, region and locale taken
 * from the region config. The API returns a Single wrapping a Retrofit Result. handleResponseMaybe
 * converts it into a plain response Single, using the error mapper.
 */
package app.cache

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponseMaybe
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Wraps the raw Result; handleResponseMaybe turns it into Single<MappingResponse> using handler.
 */
private typealias MappingResponseMaybe = Single<Result<MappingResponse>>

internal class MappingRetrofitSource(
    private val api: MappingApi,
    private val apiParameter: RegionConfig,
    private val handler: ApiErrorMapper
) : MappingRemoteSource {

    override fun loadRemoteMapping(): Single<MappingResponse> {
        with(apiParameter) {
            return api.fetchMapping(brand, region, locale).handleResponseMaybe(handler)
        }
    }

    interface MappingApi {

        /**
         * brand and region fill path segments. locale is a nullable query parameter, and Retrofit
         * leaves it out of the URL when it is null.
         */
        @GET("{brand}/{region}/mapping/category")
        fun fetchMapping(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?
        ): MappingResponseMaybe

    }

}
