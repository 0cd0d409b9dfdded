/*
 * Serves product reviews and review feedback from the second API version. fetchReviews requests a
 * page sorted newest first, maps it and stores it per product in a memory cache that
 * observeReviews exposes. A failed request stores a mapped empty result instead. submitFeedback
 * posts a rating, maps the returned counts and pushes them into a subject, which
 * observeFeedbackUpdates hands out.
 */
package app.review

import android.util.Log
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.logResultMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.review.entity.FeedBackReviewV2
import com.quamenix.data.review.entity.FeedbackType
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.review.entity.ReviewResultV2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import kotlin.Triple
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

internal class ReviewDataManagerV2Impl<ReviewT : Any, ReviewCountsT : Any>(
    private val remote: ReviewRemoteV2,
    private val reviewMapper: Converter<ReviewT, SPAResponseT<ReviewResultV2>>,
    private val reviewCountsMapper: Converter<ReviewCountsT, ReviewCountsResult>,
    private val devicesDataManager: SessionStateSource
) : ReviewRepository<ReviewT, ReviewCountsT> {

    /**
     * Keyed by product id. fetchReviews writes to it on both success and failure, and
     * observeReviews reads from it.
     */
    private val reviewCache: MemoryCache<ReviewT> = MemoryCache(0)
    /**
     * As a BehaviorSubject, it gives a new subscriber the latest update first, if there is one,
     * and then later ones. No code here ever completes it.
     */
    private val feedbackUpdates: BehaviorSubject<Triple<String, FeedbackType, ReviewCountsT>> =
        BehaviorSubject.create()

    override fun submitFeedback(
        reviewId: String,
        rating: Int,
        feedbackType: FeedbackType,
        retryOnUnauthorized: Boolean
    ): Completable {
        // The body pairs the rating with the feedback type. Region and locale come from the shared
        // config, with locale filling a path segment.
        val response = remote.api.postFeedback(
            region = remote.apiParameter.region,
            locale = remote.apiParameter.locale,
            reviewId = reviewId,
            feedback = FeedBackReviewV2(
                rating,
                feedbackType
            )
        )
            .logResultMaybe(remote.handler)
        // Publishing happens only on success, and only when the response carries a result. A null
        // result completes the call without notifying observers.
        val published = SingleDoOnSuccess(response, Consumer<SPAResponseT<ReviewCountsResult>> {
            val result = it.result
            if (result != null) {
                // The Triple's order is review id, feedback type, then mapped counts, which is how
                // observers of observeFeedbackUpdates unpack it.
                feedbackUpdates.onNext(
                    Triple(
                        reviewId,
                        feedbackType,
                        reviewCountsMapper.convert(result)
                    )
                )
            }
        })
        return CompletableFromSingle(published)
            .retryOnUnauthorizedSingle(devicesDataManager, retryOnUnauthorized) {
                // The nested call re-posts the same feedback but passes false for the retry flag.
                submitFeedback(reviewId, rating, feedbackType, false)
            }
    }

    override fun observeFeedbackUpdates(): Observable<Triple<String, FeedbackType, ReviewCountsT>> {
        // ObservableHide keeps callers from casting back to the subject and calling onNext on it.
        return ObservableHide(feedbackUpdates)
    }

    override fun observeReviews(productId: String): Observable<ReviewT> {
        return ObservableHide(reviewCache[productId])
    }

    override fun fetchReviews(
        productId: String,
        limit: Int?,
        offset: Int?,
        retryOnUnauthorized: Boolean
    ): Completable {
        // Sort and order are fixed, so each page comes newest submission first. Retrofit leaves
        // limit and offset off the query when they are null.
        val response = remote.api.getReviews(
            region = remote.apiParameter.region,
            productId = productId,
            locale = remote.apiParameter.locale,
            limit = limit,
            offset = offset,
            sort = "submission_time",
            order = "desc",
        )
            .logResultMaybe(remote.handler)
        // The whole response wrapper goes to the mapper, not just its result.
        val cached = SingleDoOnSuccess(response, Consumer<SPAResponseT<ReviewResultV2>> {
            reviewCache.put(reviewMapper.convert(it), productId)
        })
        // On failure, cache an empty result so observers still get a value
        val withFallback = SingleDoOnError(cached, Consumer<Throwable> {
            Log.w("ReviewDataManagerV2Impl", "updateReviews Error: $it")
            // The fallback result has null fields and false, and it goes through the same mapper,
            // so the mapper has to accept an all-null result.
            val spaResponse = SPAResponseT("", ReviewResultV2(null, null, null, null, false))
            // This runs before the error moves on. doOnError does not swallow the error, so the
            // returned Completable still fails after the fallback has been cached.
            reviewCache.put(reviewMapper.convert(spaResponse), productId)
        })
        return CompletableFromSingle(withFallback)
    }
}
