/*
 * Exposes per-product streams of style-book, renle-ria, count and home-styling data held in Rx
 * subjects, and builds deferred Completables for requests. Read methods filter a shared subject by
 * product ID and strip the ID, so callers see only items for their product. Request methods wrap a
 * supplier, given this repository, in CompletableDefer, so no work starts until subscription.
 * fetchCmsData picks one of two remote calls, hands the result to a consumer that also receives
 * this repository, and discards the value.
 */
package app.product4

import app.data.mapping.Converter
import app.data.mapping.logResultMaybe
import com.quamenix.data.cms.entity.CmsDataType
import com.quamenix.data.product.entity.HomeStylingListResult
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.product.entity.ProductRenleRiaResult
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

class StylingRepositoryImpl<StyleBookProductT: Any, RenleRiaProductT: Any, StylesHomeT: Any>(
    val remote: ProductSpaRepository,
    val styleBookProductMapper: Converter<StyleBookProductT, ProductStyleBookResult>,
    val renleRiaProductMapper: Converter<RenleRiaProductT, ProductRenleRiaResult>,
    val stylesHomeMapper: Converter<StylesHomeT, HomeStylingListResult>
) : ProductDataSource2<StyleBookProductT, RenleRiaProductT, StylesHomeT> {

    /**
     * A single latest pair is replayed for all products, not one per product.
     */
    val styleBookProductsRelay = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Pair<String, StyleBookProductT>>()

    /**
     * Items emitted before a fetchInfo subscriber arrives are not replayed to it.
     */
    val styleBookProductsState = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<String, StyleBookProductT>>()

    /**
     * Replays the latest pair to fetchStock subscribers, but only if it matches their product ID.
     */
    val renleRiaProductsRelay = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Pair<String, RenleRiaProductT>>()

    /**
     * Feeds fetchPrices with items emitted after subscription only.
     */
    val renleRiaProductsState = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<String, RenleRiaProductT>>()

    /**
     * Per-product counts read by fetchDetail; the latest pair is replayed.
     */
    val renleRiaCountRelay = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Pair<String, Int>>()

    val stylesCountRelay = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Pair<String, Int>>()

    val productIdRelay = io.reactivex.rxjava3.subjects.BehaviorSubject.create<String>()

    /**
     * Home-styling results exposed through getConfig, with no replay.
     */
    val stylesHomeState = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<String, StylesHomeT>>()

    // The request helpers work on the repository with its models erased.
    @Suppress("UNCHECKED_CAST")
    private val self get() = this as StylingRepositoryImpl<Any, Any, Any>

    /**
     * Example: after ("A", x) then ("B", y) are emitted, a new fetchSizes("A") subscriber receives
     * nothing until another "A" pair arrives, because only ("B", y) is replayed.
     */
    override fun fetchSizes(productId: String) =
        styleBookProductsRelay
            .filter { it.first == productId }
            .map { it.second }

    override fun fetchStock(productId: String) =
        renleRiaProductsRelay
            .filter { it.first == productId }
            .map { it.second }

    override fun fetchPrices(productId: String) =
        renleRiaProductsState
            .filter { it.first == productId }
            .map { it.second }

    override fun fetchDetail(productId: String) =
        renleRiaCountRelay
            .filter { it.first == productId }
            .map { it.second }

    override fun fetchInfo(productId: String) =
        styleBookProductsState
            .filter { it.first == productId }
            .map { it.second }

    /**
     * CompletableDefer calls the supplier on every subscription, so each subscribe gets a fresh
     * Completable built from the same captured arguments.
     */
    override fun fetchSection(page: Int, productId: String, isFavorite: Boolean) =
        CompletableDefer(ToggleFavoriteSupplier(isFavorite, self, productId, page))

    override fun fetchPage(productId: String, gender: String, minPrice: Int?, maxPrice: Int?, unit: String, page: Int) =
        CompletableDefer(FavoriteAddSupplier(self, productId, gender, minPrice, maxPrice, unit, page))

    override fun fetchCategory(page: Int, productId: String) =
        CompletableDefer(ProductStyleBookFetcher(self, productId, page))

    override fun fetchProducts(productId: String, gender: String,
                               minPrice: Int?, maxPrice: Int?, unit: String, page: Int) =
        CompletableDefer(FavoriteRemoveSupplier(self, productId, gender,
            minPrice, maxPrice, unit, page))

    override fun fetchProductsWithFilter(productId: String, gender: String, minPrice: Int?, maxPrice: Int?, colorCode: String?, season: String?, unit: String, page: Int) =
        CompletableDefer(ProductDetailSupplier2(self, productId, gender,
            minPrice, maxPrice, colorCode, season, unit, page))

    override fun fetchProductsExtended(productId: String, gender: String, minPrice: Int?, maxPrice: Int?, colors: String, sizes: String, unit: String, page: Int, forceRefresh: Boolean) =
        CompletableDefer(ProductStylesFetcher(forceRefresh, self, productId, gender,
            minPrice, maxPrice, colors, sizes, unit, page))

    /**
     * hide() returns an Observable that callers cannot cast back to the subject to emit into it.
     */
    override fun getConfig() = stylesHomeState.hide()

    /**
     * isStyling picks the remote call. Only the home call takes scene, and both pass null in one
     * argument slot. Null styleId, people and scene reach the consumer as empty strings.
     */
    override fun fetchCmsData(styleId: String?, isStyling: Boolean, currency: Int, scene: String?, people: String?, order: String, dataType: CmsDataType) =
        when(isStyling) {
            true -> remote.styleBookImages(styleId, order, currency, null, people)
            false -> remote.stylingImagesHome(styleId, order, currency, null, scene, people)
        }
            .doOnSuccess(HomeStylingConsumer(dataType, isStyling, styleId.orEmpty(), people.orEmpty(), scene.orEmpty(), self))
            .ignoreElement()

    /**
     * Joins the six values with spaces in an order that differs from the parameter order; nulls
     * appear as the text null. Example: ("s1", "t", null, "g", 5, 2) gives "s1 5 2 t null g".
     */
    companion object {
        @JvmStatic
        fun describeStyle(
            styleId: String?, stylingType: String?, page: String?,
            group: String?, total: Int?, maxPages: Int?
        ): String =
            "$styleId $total $maxPages $stylingType $page $group"
    }
}
