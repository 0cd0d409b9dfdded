package app.review

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.FeedBackReviewV2
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.review.entity.ReviewResultV2
import st.d_2
import ut.a_2
import ut.f_2
import ut.o_2
import ut.s_2
import ut.t_2
import wq.p_2

/**
 * This wraps the V2 endpoints for ReviewDataManagerV2Impl.
 */
internal class ReviewRemoteV2(
    val api: ReviewV2Api,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    internal interface ReviewV2Api {
        /**
         * Here locale is a path segment, not a separate parameter as in V1. Each placeholder must
         * match an s_2 name.
         */
        @f_2("{region}/api/native-app/v5/{locale}/products/{productId}/reviews")
        fun getReviews(
            @s_2("region") region: String,
            @s_2("productId") productId: String,
            @s_2("locale") locale: String?,
            @t_2("limit") limit: Int?,
            @t_2("offset") offset: Int?,
            @t_2("sort") sort: String?,
            @t_2("order") order: String?
        ): p_2<d_2<SPAResponseT<ReviewResultV2>>>

        /**
         * The response carries the updated review counts, and ReviewDataManagerV2Impl publishes
         * them to observers.
         */
        @o_2("{region}/api/native-app/v5/{locale}/feedback/{reviewId}")
        fun postFeedback(
            @s_2("region") region: String,
            @s_2("locale") locale: String?,
            @s_2("reviewId") reviewId: String,
            @a_2 feedback: FeedBackReviewV2
        ): p_2<d_2<SPAResponseT<ReviewCountsResult>>>
    }
}
