package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

internal class ProductRenleRiaLoader(
    private val owner: StylesProductStore<Any>,
    private val productId: String,
    private val pageSize: Int
) : Supplier<Completable> {

    /**
     * Set by the four-argument constructor: a refresh fetches even when the same product's styles
     * are already held.
     */
    private var forceRefresh = false

    /**
     * Where the fetched page starts; the four-argument constructor loads pages of PAGE_SIZE from
     * any offset, and only the first page (offset 0) can be served from the held value.
     */
    private var offset = 0

    @Suppress("UNCHECKED_CAST")
    constructor(forceRefresh: Boolean, owner: StylesProductStore<*>, productId: String, offset: Int) :
        this(owner as StylesProductStore<Any>, productId, PAGE_SIZE) {
        this.forceRefresh = forceRefresh
        this.offset = offset
    }

    override fun get(): Completable {
        // Loads one page, the first unless an offset was given: for the first page a stored value
        // for the same id skips the call. Results reach stylesSubject through ProductStylesConsumer.
        if (!forceRefresh && offset == 0 && owner.stylesSubject.hasValue() &&
            owner.stylesSubject.value?.first == productId
            ) {
            return Completable.complete()
        } else {
            return owner.remote.productStylesPage(limit = pageSize,
                                                  offset = offset,
                                                  productId = productId)
                .doOnSuccess(ProductStylesConsumer(owner, productId))
                .ignoreElement()
        }
    }

    private companion object {
        /** Styles per page, as the style hint screens page them. */
        const val PAGE_SIZE = 20
    }
}
