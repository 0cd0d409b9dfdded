/*
 * Supplies a Completable that loads one page of styles or replays the held value. A fetch happens
 * when forced, or when stylesSubject holds no value or another product's id. Its offset is
 * pageNumber times 20, so page 2 starts at 40. Otherwise the held pair is re-emitted on
 * stylesResultSubject and the Completable completes at once.
 */
package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

internal class ProductRenleRiaFetcher(
    private val forceRefresh: Boolean,
    private val owner: StylesProductStore<Any>,
    private val productId: String,
    private val pageNumber: Int
) : Supplier<Completable> {

    private val pageSize = 20

    override fun get(): Completable {
        if (forceRefresh || owner.stylesSubject.value?.first != productId) {
            return owner.remote.productStylesPage(limit = pageSize,
                                                  offset = pageNumber * pageSize,
                                                  productId = productId)
                .doOnSuccess(StylesResponseConsumer(owner, productId))
                .ignoreElement()
        } else {
            owner.stylesResultSubject.onNext(owner.stylesSubject.value)
            return Completable.complete()
        }
    }
}
