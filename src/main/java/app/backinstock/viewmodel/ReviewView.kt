package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import app.catalogue.UseCase
import app.rx.ThrottledObservable

interface ReviewView: UseCase {
	fun reviewsStream(): ThrottledObservable<ProductQuery>
	/**
	 * Set this first, because reviewsStream and loadNextPage read the id.
	 */
	fun setProductId(productId: String)
	fun loadNextPage()
}
