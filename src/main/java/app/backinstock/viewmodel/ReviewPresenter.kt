/*
 * Loads a product's reviews page by page and exposes them as one growing list. setProductId must
 * run before reviewsStream or loadNextPage, because both read the lateinit productId; it also
 * clears reviewData. Each emission from the repository stream is merged with reviewData and then
 * stored back, so reviewData builds up across pages.
 */
package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import app.backinstock.model.ProductQueryResult
import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver as NetworkMonitor
import app.review.ReviewRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class ReviewPresenter(
	subscribeOnScheduler: Scheduler,
	observeOnScheduler: Scheduler,

	private val computationScheduler: Scheduler,
	networkStateObserver: NetworkMonitor,

	private val reviewDataManager: ReviewRepository<ProductQuery, ProductQueryResult>
) : BaseUseCase(
	subscribeOnScheduler, observeOnScheduler, networkStateObserver
), ReviewView {
	var reviewData: ProductQuery? = null
	private lateinit var productId: String

	override fun reviewsStream(): Observable<ProductQuery> {
		return reviewDataManager.observeReviews(productId)
			.map(ReviewMergeMapper(this))
			.doOnNext(ReviewDataConsumer(this))
	}

	override fun loadNextPage() {
		// all reviews already loaded
		if (reviewData?.let { it.total == it.items.size } == true) return
		if (productId.isNotEmpty()) {
			// The zero-delay timer moves the fetch onto the computation scheduler. It asks for 20
			// items, offset by the number already held, so with 40 items held the offset is 40.
			val params = Single.timer(0L, TimeUnit.MILLISECONDS, computationScheduler).flatMapCompletable {
				reviewDataManager.fetchReviews(productId, 20, reviewData?.items?.size ?: 0, true)
			}
			subscribe(params, { loadNextPage() })
		}
	}

	override fun setProductId(productId: String) {
		this.productId = productId
		reviewData = null
	}
}
