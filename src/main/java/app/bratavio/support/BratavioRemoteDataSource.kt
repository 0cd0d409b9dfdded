package app.bratavio.support

import app.data.mapping.ApiErrorMapper
import com.quamenix.data.bratavio.entity.GarmentSupportResponse
import com.quamenix.data.bratavio.entity.GetGarmentSupportRequest
import com.quamenix.data.bratavio.entity.GetRecommendedSizeRequest
import com.quamenix.data.bratavio.entity.RecommendedSizeResponse
import st.d_2
import ut.a_2
import ut.o_2
import wq.p_2

/**
 * Holds the remote endpoints and the error mapper that handleResponseMaybe applies to their
 * responses.
 */
class BratavioRemoteDataSource(
    val api: BratavioRemoteApi,
    val apiErrorHandler: ApiErrorMapper
) {
    /**
     * Each call sends its request object and wraps the response in d_2 inside p_2.
     */
    interface BratavioRemoteApi {
        @o_2("CreateSession")
        fun createSession(@a_2 getGarmentSupportRequest: GetGarmentSupportRequest):
            p_2<d_2<GarmentSupportResponse>>

        @o_2("GetRecommendedSize")
        fun fetchRecommendedSize(@a_2 request: GetRecommendedSizeRequest): p_2<d_2<RecommendedSizeResponse>>
    }
}
