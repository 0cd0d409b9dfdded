/*
 * Subscribes to product details, sorts each model's skus by skuCode, and passes every result to
 * ProductUpdateHandler on the observe scheduler.
 */
package app.favorites3

import app.config.SharedHolder
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadProductsAction(private val presenter: FavoriteViewModel, private val productId: String): (SharedHolder) -> Unit {
    override fun invoke(p1: SharedHolder) {
        val disposable = presenter.favoriteUseCase.getProductDetails()
            .map(SortedSizesMapper)
            .subscribeOn(presenter.subscribeScheduler)
            .observeOn(presenter.observeScheduler)
            .subscribeBy(onNext = ProductUpdateHandler(presenter, productId))
        // Registering in presenter.disposables ties the subscription's lifetime to that shared
        // container.
        disposable.addTo(presenter.disposables)
    }
}
