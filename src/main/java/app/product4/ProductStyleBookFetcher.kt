/*
 * Supplies a Completable that fetches the first page of style book data, at offset 0 with pageSize
 * entries, through productSizes. If styleBookProductsRelay already holds a value for this product,
 * it completes at once instead. ProductStyleBookConsumer stores each fetched response in the
 * relay, so a later call for the same id skips the request.
 */
package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

internal class ProductStyleBookFetcher(
    private val owner: StylingRepositoryImpl<Any, Any, Any>,
    private val productId: String,
    private val pageSize: Int
) : Supplier<Completable> {
    override fun get(): Completable {
        if (owner.styleBookProductsRelay.hasValue() &&
            owner.styleBookProductsRelay.value?.first ==
            productId
            ) {
            return Completable.complete()
        } else {
            return owner.remote.productSizes(limit = pageSize,
                                             offset = 0,
                                             productId = productId)
                .doOnSuccess(ProductStyleBookConsumer(owner,
                                                      productId))
                .ignoreElement()
        }
    }
}
