/*
 * Declares the review contract that both API versions fulfil. Fetches return Completables that
 * fill a per-product review stream, while feedback results arrive on a separate stream of review
 * id, type and counts.
 */
package app.review

import com.quamenix.data.review.entity.FeedbackType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import kotlin.Triple

interface ReviewRepository<ReviewT : Any, ReviewCountsT> {
    fun submitFeedback(
        reviewId: String,
        rating: Int,
        feedbackType: FeedbackType,
        retryOnUnauthorized: Boolean
    ): Completable

    fun observeFeedbackUpdates(): Observable<Triple<String, FeedbackType, ReviewCountsT>>

    fun observeReviews(productId: String): Observable<ReviewT>

    fun fetchReviews(
        productId: String,
        limit: Int?,
        offset: Int?,
        retryOnUnauthorized: Boolean
    ): Completable
}
