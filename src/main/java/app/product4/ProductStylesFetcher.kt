/*
 * Supplies a Completable that either runs a filtered style search for one page of 20 results or
 * replays the values already held for the same product and filters. RenleRiaConsumer2 delivers the
 * results of a fresh search to the owner.
 */
package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

internal class ProductStylesFetcher(
    private val forceRefresh: Boolean,
    private val owner: StylingRepositoryImpl<Any, Any, Any>,
    private val productId: String,
    private val gender: String,
    private val minPrice: Int?,
    private val maxPrice: Int?,
    private val colors: String,
    private val sizes: String,
    private val unit: String,
    private val pageNumber: Int,
) : Supplier<Completable> {

    private val pageSize = 20

    override fun get(): Completable {
        // A search runs when forced, or when either relay is empty or holds another product's id.
        // It also runs when productIdRelay differs from the describeStyle string built from the
        // current gender, colors, sizes, unit and price range.
        if (forceRefresh ||
            owner.renleRiaProductsRelay.value?.first != productId ||
            owner.stylesCountRelay.value?.first != productId ||
            owner.productIdRelay.value != StylingRepositoryImpl.describeStyle(gender, colors, sizes, unit, minPrice, maxPrice)
            ) {
            // pageNo is a page index, not an offset; the page size is passed separately.
            return owner.remote.search(
                                               productId,
                                               gender,
                                               minPrice,
                                               maxPrice,
                                               colors,
                                               sizes,
                                               unit,
                                               pageSize,
                                               pageNo = pageNumber)
                .doOnSuccess(RenleRiaConsumer2(owner, productId))
                .ignoreElement()
        } else {
            // Both held values are non-null here, because the check above matched their product
            // id. The held products and count are re-emitted so subscribers receive them without a
            // request.
            owner.renleRiaProductsRelay.value?.let { owner.renleRiaProductsState.onNext(it) }
            owner.renleRiaCountRelay.onNext(owner.stylesCountRelay.value)
            return Completable.complete()
        }
    }
}
