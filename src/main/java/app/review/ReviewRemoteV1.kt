package app.review

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.review.entity.ReviewV1
import st.d_2
import ut.f_2
import ut.s_2
import ut.t_2
import wq.p_2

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
         * The placeholders brand, region and productId must match the s_2 names below. Locale,
         * limit and offset are sent separately.
         */
        @f_2("{brand}/{region}/reviews/products/{productId}")
        fun getReviews(
            @s_2("brand") brand: String,
            @s_2("region") region: String,
            @s_2("productId") productId: String,
            @t_2("locale") locale: String?,
            @t_2("limit") limit: Int?,
            @t_2("offset") offset: Int?
        ): p_2<d_2<ReviewV1>>
    }
}
