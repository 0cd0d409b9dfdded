/*
 * Appends each newly emitted page of reviews to the items the presenter already holds, and keeps
 * the new page's other fields.
 */
package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import io.reactivex.rxjava3.functions.Function

class ReviewMergeMapper(private val presenter: ReviewPresenter) : Function<ProductQuery, ProductQuery> {
	override fun apply(source: ProductQuery): ProductQuery {
		// With no stored data yet, the page's items pass through unchanged.
		val list = presenter.reviewData?.items ?: listOf()
		val items = list + source.items
		return source.copy(items = items)
	}
}
