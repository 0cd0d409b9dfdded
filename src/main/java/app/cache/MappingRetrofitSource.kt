package app.cache

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponseMaybe
import st.Response
import ut.GET
import ut.Path
import ut.Query
import wq.Single

/**
 * Wraps the raw Response; handleResponseMaybe turns it into Single<MappingResponse> using handler.
 */
private typealias MappingResponseMaybe = Single<Response<MappingResponse>>

internal class MappingRetrofitSource(
    private val api: MappingApi,
    private val apiParameter: RegionConfig,
    private val handler: ApiErrorMapper
) : MappingRemoteSource {

    override fun loadRemoteMapping(): Single<MappingResponse> {
        with(apiParameter) {
            // brand and region fill the path; a null locale is left out of the query.
            return api.fetchMapping(brand, region, locale).handleResponseMaybe(handler)
        }
    }

    interface MappingApi {

        @GET("{brand}/{region}/mapping/category")
        fun fetchMapping(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?
        ): MappingResponseMaybe

    }

}
