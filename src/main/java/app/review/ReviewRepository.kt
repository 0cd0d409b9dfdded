package app.review

import com.quamenix.data.review.entity.FeedbackType
import hr.a0_2
import wq.b_2
import wq.j_2
import yr.l_2

/**
 * ReviewT and ReviewCountsT are the mapped types that the implementations produce through their
 * converters.
 */
interface ReviewRepository<ReviewT, ReviewCountsT> {
    /**
     * The V1 implementation always throws here.
     */
    fun submitFeedback(
        reviewId: String,
        rating: Int,
        feedbackType: FeedbackType,
        retryOnUnauthorized: Boolean
    ): b_2

    fun observeFeedbackUpdates(): j_2<l_2<String, FeedbackType, ReviewCountsT>>

    /**
     * Emits what fetchReviews last cached for this productId.
     */
    fun observeReviews(productId: String): a0_2<ReviewT>

    fun fetchReviews(
        productId: String,
        limit: Int?,
        offset: Int?,
        retryOnUnauthorized: Boolean
    ): b_2
}
