package app.product4

import app.data.mapping.retryOnUnauthorizedSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

internal class ProductStockSupplier(
    private val priceGroupId: Int,
    private val owner: ProductStylesRepository<Any>,
    private val productId: String,
    private val locale: String?,
    private val storeId: String?,
    private val forceRefresh: Boolean
) : Supplier<Completable> {

    override fun get(): Completable {

        // If this product style book is not empty and download should not take place again.
        if (owner.styleBookSubject.hasValue()) {

            // Get previously fetch images source from event stream and emit again. (Cache)

            val styles = owner.styleBookSubject.value

            // Skips fetching only when the held value's first equals productId; a null value or
            // another product falls through, and forceRefresh is not consulted.
            if (styles?.first.equals(productId)) {
                return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
            }
        }

        val fetchStylingImages = owner.remote.productSpaSearch(
            productId, 0, priceGroupId, locale
        )

        val fetchStyleBook = owner.remote.productSpaStock(
            0, priceGroupId, productId
        )

        /**
         * Combine compose both sources into a pair.
         */
        return io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(
            Single.zip(
                fetchStylingImages,
                fetchStyleBook,
                { t, u -> Pair(t, u) }
            ),
            StylesPairMapper<Any, Completable>(owner, productId)
        )
            .retryOnUnauthorizedSingle(
                owner.devicesDataManager,forceRefresh,
                ProductStylesSupplier(priceGroupId, owner, productId, storeId, locale, forceRefresh)
            )
    }
}
