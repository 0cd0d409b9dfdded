/*
 * Supplies a Completable that reuses held style-book products or fetches product sizes. When
 * isFavorite is false and styleBookProductsRelay already holds this productId, the held value is
 * re-emitted on styleBookProductsState. Otherwise a remote productSizes call runs, and
 * ProductStyleBookSubjectConsumer handles the answer.
 */
package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class ToggleFavoriteSupplier(private val isFavorite: Boolean, private val owner: StylingRepositoryImpl<Any, Any, Any>, private val productId: String, private val pageIndex: Int): Supplier<Completable> {

    private val pageSize = 20

    override fun get(): Completable {
        return if (!isFavorite && owner.styleBookProductsRelay.value?.first == productId) {
            owner.styleBookProductsState.onNext(owner.styleBookProductsRelay.value)
            Completable.complete()
        } else {
            // Otherwise fetch twenty size entries from offset pageIndex.
            owner.remote.productSizes(limit = pageSize, offset = pageIndex, productId = productId)
                    .doOnSuccess(ProductStyleBookSubjectConsumer(owner, productId))
                    .ignoreElement()
        }
    }
}
