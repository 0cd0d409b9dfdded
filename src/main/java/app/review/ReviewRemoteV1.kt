package app.review

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.review.entity.ReviewV1
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * This wraps the V1 endpoint with the region settings and error mapper that
 * ReviewDataManagerV1Impl uses.
 */
internal class ReviewRemoteV1(
    val api: ReviewV1Api,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    internal interface ReviewV1Api {
        /**
         * The placeholders brand, region and productId must match the Path names below. Locale,
         * limit and offset are sent separately.
         */
        @GET("{brand}/{region}/reviews/products/{productId}")
        fun getReviews(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Path("productId") productId: String,
            @Query("locale") locale: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?
        ): Single<Result<ReviewV1>>
    }
}
