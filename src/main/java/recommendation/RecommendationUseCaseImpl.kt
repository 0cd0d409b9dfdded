/*
 * Implements the recommendation use case over product, favorite, preference and session sources.
 * fetchProducts builds a read stream that joins suggestions with favorite data.
 * loadRecommendations starts a search through RecommendationSupplier and RequestMapper, which read
 * this object's public sources directly.
 */
package recommendation

import app.productlist.ProductListBusinessModel
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class RecommendationUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: app.config.NetworkStateObserver,
    val accountPreferences: app.preferences.SettingsSource,
    val commonPreferences: app.preferences.AppPreferencesRx,
    val devices: app.device.data.SessionStateSource,
    val products: app.product4.ProductDataSource<
            app.product6.ProductBusinessModel,
            app.product.ProductMaterialBusinessModel,
            app.storelist.model.StoreListProductBusinessModel,
            em.FilterState,
            em.OrderSummaries,
            em.ProductQueryResult,
            app.product6.ProductPickupBusinessModel,
            app.productlist.ProductListBusinessModel,
            barcode.reader.BarcodeReaderBusinessModel,
            app.storemode.StoreModeBusinessModel,
            app.product6.PdpBannerBusinessModel,
            app.product6.NextProductBusinessModel,
            app.product6.CollectionProductBusinessModel,
            >,
    val favorites: app.favorite.FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
) : app.catalogue.BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    RecommendationUseCase {
    override fun fetchProducts(excepts: String?): ObservableMap<*, ProductListBusinessModel> {
        val pFromStore =
            products.getSuggestions(excepts)

        val pFromFavorites =
            favorites.observeFavoriteAll()

        // Only the first favorite-store entry is taken. If that source completes empty, an entry
        // with an empty item list is used, so combineLatest still gets a value from it.
        val pFromFavoriteStore =
            ObservableMap(
                favorites
                    .getFavoriteStore()
                    .first(ProductEntry(0, 0, emptyList()))
                    .toObservable(),
                ItemListMapper,
            )
        // combineLatest emits a Triple only after all three sources have emitted, then again on
        // each new value from any of them. FavoriteFlagMapper marks favorites on every emission.
        return ObservableMap(
            Observable.combineLatest(
                pFromStore,
                pFromFavorites,
                pFromFavoriteStore,
            ) { t1, t2, t3 -> Triple(t1, t2, t3) },
            FavoriteFlagMapper,
        )
    }

    override fun loadRecommendations(request: RecommendationUseCase.RecommendationRequest) {
        RecommendationSupplier(
            this,
            request,
        )
            .let {
                // defer makes the supplier build the zip and the search anew for each
                // subscription, so the session values and search setting are read at subscription
                // time.
                Completable.defer(it)
            }.let(this::execute)
    }
}
