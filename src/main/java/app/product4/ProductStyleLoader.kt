package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Fetches the first page of a product's styles, pageSize at most, and hands the answer to
 * StylesResponseConsumer, which publishes it under productId on the owner's stylesResultSubject.
 * Unlike ProductRenleRiaLoader it keeps no cache: every call asks again.
 */
internal class ProductStyleLoader(
    private val owner: StylesProductStore<*>,
    private val productId: String,
    private val pageSize: Int
) : Supplier<Completable> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Completable {
        return owner.remote.productStylesPage(limit = pageSize, offset = 0, productId = productId)
            .doOnSuccess(StylesResponseConsumer(owner as StylesProductStore<Any>, productId))
            .ignoreElement()
    }
}
