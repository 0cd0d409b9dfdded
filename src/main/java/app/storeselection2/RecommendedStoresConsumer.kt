/*
 * Side-effect consumer for recommended-store results. When a result has at least one store, it
 * joins the stores' ids with commas and posts a store visit through the owning presenter's
 * searchDataManager, subscribed on the presenter's scheduler. An empty result posts nothing.
 */
package app.storeselection2

import app.logging.Logger
import app.search.model.SearchRecommendedStoresBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class RecommendedStoresConsumer(private val owner: StoreSelectionPresenter, val keyword: String?) :
    Consumer<SearchRecommendedStoresBusinessModel> {

    override fun accept(recommendedStoresModel: SearchRecommendedStoresBusinessModel) {
        if (recommendedStoresModel.storesView.isNotEmpty()) {
            val recommendedStores = recommendedStoresModel.storesView
                .joinToString(",", transform = RecommendedStoreNameMapper)
            Logger.verbose("recommended 1 : ${recommendedStoresModel.storesView}")
            with(owner) {
                // A null keyword is sent as an empty string. For example, stores with ids A and B
                // post ("", "A,B") when keyword is null.
                searchDataManager.postStoreVisit(keyword.orEmpty(), recommendedStores)
                    .subscribeOn(subscribeOnScheduler).subscribeOnUseCase()
            }
        }
    }
}
