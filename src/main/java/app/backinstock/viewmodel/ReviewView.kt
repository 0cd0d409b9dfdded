/*
 * Contract of the review use case: set a product, stream its merged reviews and request further
 * pages.
 */
package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable

interface ReviewView: UseCase {
	fun reviewsStream(): Observable<ProductQuery>
	fun setProductId(productId: String)
	fun loadNextPage()
}
