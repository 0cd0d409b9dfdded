package app.favorites2

import app.catalogue.BaseUseCase
import app.config.NetworkMonitor
import app.favorite.FavoriteRepository
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import hr.f0_2
import hr.h0_2
import wq.o_2

class FavoriteStatusUseCaseImpl(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: NetworkMonitor,
    val favoritesDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoriteStatusUseCase {

    override fun findFavoriteStatus(productId: String): h0_2<List<CartLine>> {
        // The filter keeps only lines of this productId; both schedulers are the inherited
        // BaseUseCase properties, because the constructor parameters are not in scope here.
        return f0_2(favoritesDataManager.getFavoriteStore(), ProductIdFilter(productId))
            .x(subscribeOnScheduler)
            .r(observeOnScheduler)
    }
}
