/*
 * Supplies the Completable for a filtered style search of one product. It skips the remote search
 * when the service's relays already hold the same product and the same filters.
 */
package app.product4

import kotlin.Pair

class ProductDetailSupplier2(
    @JvmField val service: StylingRepositoryImpl<Any, Any, Any>,
    @JvmField val productId: String,
    @JvmField val gender: String,
    @JvmField val minPrice: Int?,
    @JvmField val maxPrice: Int?,
    @JvmField val colorCode: String?,
    @JvmField val season: String?,
    @JvmField val unit: String,
    @JvmField val pageSize: Int
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {
    override fun get(): io.reactivex.rxjava3.core.Completable {
        // Reuse needs both matches: the first element of stylesCountRelay's pair must equal
        // productId, and productIdRelay must hold the string that describeStyle builds from these
        // same filters. A null relay value fails the first test.
        if ((service.stylesCountRelay.value as Pair<*, *>?)?.first == productId && service.productIdRelay.value == StylingRepositoryImpl.describeStyle(
                gender, colorCode, season, unit, minPrice, maxPrice
            )
        ) {
            // The stored pair is re-emitted on renleRiaCountRelay, and an already-complete
            // Completable is returned, so no search runs.
            service.renleRiaCountRelay.onNext(service.stylesCountRelay.value)
            return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
        } else {
            // Otherwise it searches remotely, and ProductRenleRiaConsumer handles the results for
            // this productId.
            return io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                    service.remote.search(
                        productId,
                        gender,
                        minPrice,
                        maxPrice,
                        colorCode,
                        season,
                        unit,
                        pageSize
                    ),
                    ProductRenleRiaConsumer(service, productId)
                )
            )
        }
    }
}
