package app.cms

import com.quamenix.data.cms.entity.CmsInfo
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

class CmsInfoRemote(
    val api: CmsInfoApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    interface CmsInfoApi {
        /**
         * Each {placeholder} pairs by name with an Path argument. Device and path are passed
         * through Query.
         */
        @GET(value = "{region}/api/commerce/v3/{locale}/cms")
        fun fetchCmsInfo(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("device") device: String,
            @Query("path") path: String
        ): Single<Result<CmsInfo>>
    }
}
