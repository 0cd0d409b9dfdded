/*
 * Stores each emitted value on the presenter as its reviewData. The value is cast to ProductQuery,
 * so any other type throws.
 */
package app.backinstock.viewmodel

import app.backinstock.model.ProductQuery
import io.reactivex.rxjava3.functions.Consumer

class ReviewDataConsumer<T : Any>(private val presenter: ReviewPresenter) : Consumer<T> {
	override fun accept(initial: T) {
		presenter.reviewData = initial as ProductQuery
	}
}
