/*
 * Supplies a Completable that replays held style products or searches for them. The held values
 * are used only when the products relay has a value for this productId, the count relay matches it
 * too, and productIdRelay holds the same style description. Otherwise a remote search runs and
 * RenleRiaConsumer gets the answer with the same filters.
 */
package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class FavoriteRemoveSupplier(private val owner: StylingRepositoryImpl<Any, Any, Any>, private val productId: String, private val gender: String, private val minPrice: Int?, private val maxPrice: Int?, private val unit: String, private val page: Int) : Supplier<Completable> {

    private val subCategory: String? = null
    private val colorCode: String? = null

    override fun get(): Completable {
        return if (owner.renleRiaProductsRelay.hasValue() && owner.renleRiaProductsRelay.value?.first == productId && owner.stylesCountRelay.value?.first == productId && owner.productIdRelay.value == StylingRepositoryImpl.describeStyle(gender, subCategory, colorCode, unit, minPrice, maxPrice)) {
            // Re-emitting the held value notifies subscribers again although nothing changed.
            owner.renleRiaProductsRelay.onNext(owner.renleRiaProductsRelay.value)
            owner.renleRiaCountRelay.onNext(owner.stylesCountRelay.value)
            Completable.complete()
        } else {
            owner.remote.search(productId, gender, minPrice, maxPrice, subCategory, colorCode, unit, page)
                    .doOnSuccess(RenleRiaConsumer(owner, productId, gender, minPrice, maxPrice, subCategory, colorCode, unit))
                    .ignoreElement()
        }
    }
}
