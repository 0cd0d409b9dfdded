/*
 * Implements the favorite status lookup by passing each emission of the repository's favorite
 * store through ProductIdFilter, which keeps only the cart lines for the requested product. Work
 * is subscribed on the subscribe scheduler, and results arrive on the observe scheduler given to
 * BaseUseCase.
 */
package app.favorites2

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.favorite.FavoriteRepository
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class FavoriteStatusUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val favoritesDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoriteStatusUseCase {

    override fun findFavoriteStatus(productId: String): Observable<List<CartLine>> {
        // ObservableMap applies ProductIdFilter.apply to every emitted ProductEntry, so an entry
        // with no matching lines yields an empty list instead of being skipped.
        return ObservableMap(favoritesDataManager.getFavoriteStore(), ProductIdFilter(productId))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }
}
