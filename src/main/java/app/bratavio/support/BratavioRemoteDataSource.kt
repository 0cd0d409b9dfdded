/*
 * Exposes the garment-support service endpoints together with the error mapper that
 * GarmentSupportRepository applies to their results.
 */
package app.bratavio.support

import app.data.mapping.ApiErrorMapper
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.GetGarmentSupportRequest
import com.quamenix.data.bratavio.entity.GetRecommendedSizeRequest
import com.quamenix.data.bratavio.entity.RecommendedSizeResponse
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

class BratavioRemoteDataSource(
    val api: BratavioRemoteApi,
    val apiErrorHandler: ApiErrorMapper
) {
    /**
     * Each call sends its request object and wraps the response in Result inside Single.
     */
    interface BratavioRemoteApi {
        /**
         * Result wrapping delivers HTTP and network failures as values rather than stream errors,
         * so callers must unwrap each response before using it.
         */
        @POST("CreateSession")
        fun createSession(@Body getGarmentSupportRequest: GetGarmentSupportRequest):
            Single<Result<GarmentSupportResponse>>

        @POST("GetRecommendedSize")
        fun fetchRecommendedSize(@Body request: GetRecommendedSizeRequest): Single<Result<RecommendedSizeResponse>>
    }
}
