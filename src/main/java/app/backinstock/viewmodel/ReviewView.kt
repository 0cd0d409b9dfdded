package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import app.catalogue.UseCase
import io.reactivex.rxjava3.internal.operators.observable.ObservableThrottleFirstTimed

interface ReviewView: UseCase {
	fun reviewsStream(): ObservableThrottleFirstTimed<ProductQuery>
	/**
	 * Set this first, because reviewsStream and loadNextPage read the id.
	 */
	fun setProductId(productId: String)
	fun loadNextPage()
}
