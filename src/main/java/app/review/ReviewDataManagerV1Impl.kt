/*
 * Serves product reviews from the first API version. fetchReviews requests a page, converts the
 * body and stores it in a memory cache under the product id, and observeReviews hands out that
 * cache's stream for the same id. Feedback is not offered: submitting throws and the update stream
 * is empty.
 */
package app.review

import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.handleResponseMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import com.quamenix.data.review.entity.FeedbackType
import com.quamenix.data.review.entity.ReviewV1
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.core.Completable
import kotlin.Triple
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

internal class ReviewDataManagerV1Impl<ReviewT : Any, ReviewCountsT : Any>(
    private val remote: ReviewRemoteV1,
    private val reviewMapper: Converter<ReviewT, ReviewV1>,
    private val devicesDataManager: SessionStateSource
) : ReviewRepository<ReviewT, ReviewCountsT> {

    /**
     * Keyed by product id. fetchReviews writes to it and observeReviews reads from it.
     */
    private val reviewCache: MemoryCache<ReviewT> = MemoryCache(0)

    override fun submitFeedback(
        reviewId: String,
        rating: Int,
        feedbackType: FeedbackType,
        retryOnUnauthorized: Boolean
    ): Completable {
        // The exception is thrown when the method is called, not emitted through a Completable, so
        // callers get it before any subscription.
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * The empty singleton is untyped, so the cast is unchecked. It never emits, so no element of
     * the wrong type can reach a subscriber.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeFeedbackUpdates(): Observable<Triple<String, FeedbackType, ReviewCountsT>> {
        // The V1 API has no feedback, so this stream is always empty
        return ObservableEmpty.INSTANCE as Observable<Triple<String, FeedbackType, ReviewCountsT>>
    }

    override fun observeReviews(productId: String): Observable<ReviewT> {
        // hide() keeps callers from casting the returned stream back to the cache's own
        // observable.
        return reviewCache.get(productId).hide()
    }

    override fun fetchReviews(
        productId: String,
        limit: Int?,
        offset: Int?,
        retryOnUnauthorized: Boolean
    ): Completable {
        // Brand, region and locale come from the shared config. handleResponseMaybe turns the
        // Retrofit Result into a Single of the ReviewV1 body, which is the type the success hook
        // below expects.
        val response = remote.api.getReviews(
            brand = remote.apiParameter.brand,
            region = remote.apiParameter.region,
            productId = productId,
            locale = remote.apiParameter.locale,
            limit = limit,
            offset = offset
        )
            .handleResponseMaybe<ReviewV1>(remote.handler)
        // Caching is a side effect of success, and nothing is put on error. An exception from the
        // mapper inside the hook fails the returned Completable.
        val cached = SingleDoOnSuccess(response, Consumer<ReviewV1> {
            reviewCache.put(reviewMapper.convert(it), productId)
        })
        // The review value is dropped here, leaving only completion or failure. The nested retry
        // call passes false.
        return CompletableFromSingle(cached)
            .retryOnUnauthorizedSingle(devicesDataManager, retryOnUnauthorized) {
                // The retry re-runs the whole fetch with the same arguments, but with retry
                // disabled.
                fetchReviews(productId, limit, offset, false)
            }
    }
}
