/*
 * Serves styles results per product id from two subjects carrying (productId, result) pairs.
 * productDetails filters stylesSubject, a BehaviorSubject, so a new subscriber is first offered
 * the latest pair; taxonomies filters stylesResultSubject, a PublishSubject, so only pairs pushed
 * after subscribing arrive. Both drop the key and emit the result alone. The request methods
 * return deferred Completables built around loaders given this store.
 */
package app.product4

import app.data.mapping.Converter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import com.quamenix.data.product.entity.ProductStyleResultV2

class StylesProductStore<StylesProductT : Any>(
    val remote: ProductSpaRepository,
    val stylesProductMapper: Converter<StylesProductT, ProductStyleResultV2>
) : ProductRequestFactory<StylesProductT> {

    val stylesSubject = BehaviorSubject.create<Pair<String, StylesProductT>>()

    val stylesResultSubject = PublishSubject.create<Pair<String, StylesProductT>>()

    override fun productDetails(productId: String): Observable<StylesProductT> {
        return stylesSubject
            .filter(PairKeyMatcher(productId))
            .map { it.second }
    }

    override fun taxonomies(productId: String): Observable<StylesProductT> {
        return stylesResultSubject
            .filter(PairFirstMatcher(productId))
            .map { it.second }
    }

    override fun productSearch(
        productId: String,
        keywords: String?,
        top: Int,
        orderBy: String?,
        includeSoldEqualsFalse: Boolean
    ): Completable {
        // defer builds a new ProductStyleLoader for each subscription, so every subscribe starts
        // its own load.
        return Completable.defer(ProductStyleLoader(this, productId, top))
    }

    override fun productRecommendations(
        productId: String,
        colorId1: String?,
        colorId2: String?,
        merchandizeClass: Int,
        scarcityThreshold: Int,
        forceRefresh: Boolean,
        includeSoldEqualsFalse: Boolean
    ): Completable {
        return Completable.defer(
            ProductRenleRiaLoader(forceRefresh, this, productId, scarcityThreshold)
        )
    }
}
