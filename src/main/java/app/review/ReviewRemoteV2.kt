/*
 * Bundles the second-version review endpoints with the region settings and error mapper that the
 * data manager reads alongside them. Retrofit builds ReviewV2Api, fills each braced segment from
 * the Path argument of the same name and appends the Query arguments.
 */
package app.review

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.FeedBackReviewV2
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.review.entity.ReviewResultV2
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * All three values are public so the data manager can take region, locale and handler from the
 * same object it calls.
 */
internal class ReviewRemoteV2(
    val api: ReviewV2Api,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    /**
     * locale is typed nullable, but Retrofit rejects a null Path value, so callers need a locale
     * set.
     */
    internal interface ReviewV2Api {
        /**
         * Here locale is a path segment, not a separate parameter as in V1. Each placeholder must
         * match an Path name.
         */
        @GET("{region}/api/native-app/v5/{locale}/products/{productId}/reviews")
        fun getReviews(
            @Path("region") region: String,
            @Path("productId") productId: String,
            @Path("locale") locale: String?,
            @Query("limit") limit: Int?,
            @Query("offset") offset: Int?,
            @Query("sort") sort: String?,
            @Query("order") order: String?
        ): Single<Result<SPAResponseT<ReviewResultV2>>>

        /**
         * The feedback is sent as the request body, and the response wraps review counts that the
         * data manager maps and publishes.
         */
        @POST("{region}/api/native-app/v5/{locale}/feedback/{reviewId}")
        fun postFeedback(
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Path("reviewId") reviewId: String,
            @Body feedback: FeedBackReviewV2
        ): Single<Result<SPAResponseT<ReviewCountsResult>>>
    }
}
