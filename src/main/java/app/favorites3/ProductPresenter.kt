/*
 * Backs the favorites product screen by combining product data with favorite state and sending
 * bare signals through two subjects. getProductDetails zips the product model from getSortOptions,
 * the first favorite-store entry and the all-favorites model, then marks each sku as favorite or
 * not. setFavorite and loadFavorites run their work through the base use case executors and emit
 * on a subject when that work completes. Observers read those signals through getSelectedColors
 * and getErrorSubject.
 */
package app.favorites3

import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.favorite.FavoriteRepository
import app.preferences.AppPreferencesRx
import app.product.ProductMaterialBusinessModel
import app.product4.ProductDataSource
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function

class ProductPresenter(
    subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler, networkStateObserver: NetworkStateObserver,
    private val productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    private val favoritesDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
    private val commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), ProductView {

    /**
     * Plain public fields for Java callers; each emission is the SharedHolder object itself, so
     * subscribers learn only that something happened.
     */
    @JvmField val selectionSubject = PublishSubject.create<SharedHolder>()
    @JvmField val errorSubject = PublishSubject.create<SharedHolder>()

    /**
     * Wrapping in ObservableHide lets callers subscribe without casting back to the subject to
     * push values.
     */
    override fun getSelectedColors(): ObservableHide<SharedHolder> = ObservableHide(selectionSubject)

    override fun setFavorite(productId: String, priceGroupSequence: String) {
        val storeId = commonPreferencesDataManager.imageRatio()
        val addFavoriteUseCase = productDataManager.saveStoreProduct(productId,
            priceGroupSequence,
            storeId,
            true).doOnComplete { selectionSubject.onNext(SharedHolder) }
        // The selection signal fires only if the save completes; an error skips it.
        executeUseCase(addFavoriteUseCase)
    }

    override fun getProductDetails(): Observable<ProductBusinessModel> {
        val productSkusResult = productDataManager.getSortOptions()
        // first with a default always yields exactly one entry, so the zip below emits at most one
        // combined model.
        val undeletedFavorites = favoritesDataManager.getFavoriteStore().first(
            app.productlist3.ProductEntry(0, 0, emptyList())).toObservable()
        return Observable.zip(productSkusResult,
            undeletedFavorites.map(ProductIdExtractor),
            favoritesDataManager.observeFavoriteAll()) { skusResult: ProductBusinessModel, favoritesResult: List<CartLine>, allFavoritesResult: FavoriteAllBusinessModel ->
            skusResult.copy(skus = skusResult.skus?.map { sku ->
                val l2Id = sku.l2Id
                // Cart lines flagged removed are ignored, and only the first line with a matching
                // l2Id counts.
                val favoriteCartLine = favoritesResult.firstOrNull { it.l2Id == l2Id && !it.removed }
                // A matching cart line marked hidden makes the sku a favorite outright; otherwise
                // the sku is a favorite only if its l2Id is in the all-favorites l2Ids, and a null
                // list gives false. Example: l2Id A with a hidden line gives true, while no line
                // and l2Ids [B] gives false.
                val isFavorite = if (favoriteCartLine?.hidden != true) {
                    allFavoritesResult.l2Ids?.contains(l2Id) == true
                } else true
                sku.copy(isFavorite = isFavorite)
            })
        }
    }

    override fun getErrorSubject(): ObservableHide<SharedHolder> = ObservableHide(errorSubject)

    override fun loadFavorites() {
        val fetchResult = favoritesDataManager.fetchProductPage(20, 0,
            commonPreferencesDataManager.imageRatio(),
            true).doOnComplete { errorSubject.onNext(SharedHolder) }
        // With a RETRY resolution, the retry action calls loadFavorites again, rebuilding the same
        // request.
        executeUseCaseWithResolution(fetchResult, Failure.ResolutionType.RETRY) {
            loadFavorites()
        }
    }

    /**
     * Used in the zip to turn the favorite-store entry into its list of cart lines.
     */
    object ProductIdExtractor : Function<ProductEntry, List<CartLine>> {

        override fun apply(p0: ProductEntry): List<CartLine> {
            return p0.getItems()
        }

    }
}
