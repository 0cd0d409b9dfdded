/*
 * Serves per-product styles data keyed by product id. Two subjects carry pairs of an id and a
 * converted value, and the read methods filter them to one id and unwrap the value. Each request
 * method returns Completable.defer over a supplier, so no request starts before subscription and
 * each subscription gets a fresh supplier.
 */
package app.product4

import app.data.mapping.Converter
import app.device.data.SessionStateSource
import com.quamenix.data.product.entity.ProductStyleResultV1
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductStylesRepository<StylesProductT : Any>(
    val remote: ProductRemote,
    val stylesProductMapper: Converter<StylesProductT, ProductStyleResultV1>,
    val devicesDataManager: SessionStateSource
) : ProductRequestFactory<StylesProductT> {

    /**
     * Because this is a BehaviorSubject, a new subscriber first receives the latest pair, which
     * passes the filter only if its id matches.
     */
    val styleBookSubject = BehaviorSubject.create<Pair<String, StylesProductT>>()

    /**
     * Because this is a PublishSubject, subscribers see only pairs emitted after they subscribe,
     * so callers should subscribe before starting a request.
     */
    val stylesSubject = PublishSubject.create<Pair<String, StylesProductT>>()

    /**
     * taxonomies reads stylesSubject, while productDetails reads styleBookSubject.
     */
    override fun taxonomies(productId: String) =
        stylesSubject.filter { it.first == productId }.map { it.second }

    override fun productDetails(productId: String) =
        styleBookSubject.filter { it.first == productId }.map { it.second }

    /**
     * The unchecked cast to the Any-typed repository lets one supplier class serve every
     * StylesProductT.
     */
    override fun productRecommendations(productId: String,
                                        gender: String?,
                                        unit: String?,
                                        limit: Int,
                                        offset: Int,
                                        forceRefresh: Boolean,
                                        exponentialBackoffEnabled: Boolean) =
        Completable.defer(ProductDetailSupplier(limit, offset, this as ProductStylesRepository<Any>,
                                                       gender, unit, productId, forceRefresh,
                                                       exponentialBackoffEnabled))

    override fun productSearch(productId: String,
                               unit: String?,
                               limit: Int,
                               gender: String?,
                               forceRefresh: Boolean) =
        Completable.defer(ProductStockSupplier(limit,
                                              this as ProductStylesRepository<Any>,
                                              productId,
                                              gender,
                                              unit,
                                              forceRefresh))
}
