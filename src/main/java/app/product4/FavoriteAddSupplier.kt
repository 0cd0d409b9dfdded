/*
 * Supplies a Completable that reuses a held style count or fetches it. If stylesCountRelay holds
 * this productId and productIdRelay holds the same style description, the held count is re-emitted
 * on renleRiaCountRelay. Otherwise a remote search runs and RenleRiaPaginationConsumer handles the
 * answer.
 */
package app.product4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class FavoriteAddSupplier(private val owner: StylingRepositoryImpl<Any, Any, Any>, private val productId: String, private val gender: String, private val minPrice: Int?, private val maxPrice: Int?, private val unit: String, private val page: Int) : Supplier<Completable> {

    /**
     * Both filters stay null, so each description and search lacks sub-category and colour.
     */
    private val subCategory: String? = null
    private val colorCode: String? = null

    override fun get(): Completable {
        return if (owner.stylesCountRelay.value?.first == productId && owner.productIdRelay.value == StylingRepositoryImpl.describeStyle(gender, subCategory, colorCode, unit, minPrice, maxPrice)) {
            owner.renleRiaCountRelay.onNext(owner.stylesCountRelay.value)
            Completable.complete()
        } else {
            owner.remote.search(productId, gender, minPrice, maxPrice, subCategory, colorCode, unit, page)
                    .doOnSuccess(RenleRiaPaginationConsumer(owner, productId))
                    .ignoreElement()
        }
    }
}
