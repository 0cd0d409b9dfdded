package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

internal class ProductRenleRiaLoader(
    private val owner: StylesProductStore<Any>,
    private val productId: String,
    private val pageSize: Int
) : Supplier<Completable> {
    override fun get(): Completable {
        // Loads only the first page, once per product id: a stored value for the same id skips the
        // call. Results reach stylesSubject through ProductStylesConsumer.
        if (owner.stylesSubject.hasValue() &&
            owner.stylesSubject.value?.first == productId
            ) {
            return Completable.complete()
        } else {
            return owner.remote.productStylesPage(limit = pageSize,
                                                  offset = 0,
                                                  productId = productId)
                .doOnSuccess(ProductStylesConsumer(owner, productId))
                .ignoreElement()
        }
    }
}
