package app.drateLix

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.quaroVex.entity.QuaroVexResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * ライブステーションバナー設定情報APIクラス
 */
class QuaroVexApiClient(
    val quaroVexApi: QuaroVexApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {
    /**
     * ライブステーションバナー設定情報リモートAPIインターフェース
     */
    interface QuaroVexApi {
        /**
         * brand and region fill the path. When locale is null, Retrofit leaves that query
         * parameter out. The repository passes "quaroVex" as includeOnly.
         */
        @GET("{brand}/{region}/cms/layouts")
        fun fetchLayouts(
            @Path("brand") brand: String, @Path("region") region: String,
            @Query("locale") locale: String?, @Query("includeOnly") includeOnly: String
        ): Single<Response<SPAResponseT<QuaroVexResult>>>
    }
}
