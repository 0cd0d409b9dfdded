/*
 * Builds the search use case on BaseUseCase, which receives the two schedulers and the network
 * state observer. It also keeps a store search API and a search repository, though no members here
 * use them yet.
 */
package search

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import location.SearchRepository
import app.productlist.ProductListBusinessModel
import io.reactivex.rxjava3.core.Scheduler
import app.data.search.StoreSearchApi
import app.search.model.SearchRecommendedStoresBusinessModel
import app.search.model.SearchStoreBusinessModel
import app.stock.StoreListBusinessModel

class SearchUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val searchDataManager: StoreSearchApi<
            ProductListBusinessModel,
            SearchStoreBusinessModel,
            SearchRecommendedStoresBusinessModel,
            StoreListBusinessModel>,
    private val locationDataManager: SearchRepository

) : BaseUseCase (
    subscribeOnScheduler,
    observeOnScheduler,
    networkStateObserver
),
    SearchUseCase {
}
