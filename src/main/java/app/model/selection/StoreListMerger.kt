/*
 * Combines each newly fetched store result with the stores cached on the use case and writes the
 * outcome back as the new cache, so successive calls build on one another.
 */
package app.model.selection

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import app.rx.Function
import app.search.model.SearchStoreBusinessModel
import app.search.model.SearchStoreItemBusinessModel
import app.util.CollectionUtils2

class StoreListMerger(private val useCase: StoreListUseCaseImpl) : Function<SearchStoreBusinessModel, SearchStoreBusinessModel> {

    override fun apply(t: SearchStoreBusinessModel): SearchStoreBusinessModel {
        var nearbySearchResult = t
        // A cache whose allStores is null is ignored, so the new result replaces it unmerged.
        val searchStoresBusinessModel = useCase.cachedStores?.takeIf {
            null != it.allStores
        }
        if (searchStoresBusinessModel != null) {
            val mergeDistinct: List<SearchStoreItemBusinessModel> =
                    CollectionUtils2.toList(CollectionUtils2
                            .mergeDistinct(nearbySearchResult.allStores!!,
                                    searchStoresBusinessModel.allStores!!))
            nearbySearchResult = SearchStoreBusinessModel(nearbySearchResult.totalCount, mergeDistinct)
        }
        useCase.cachedStores = nearbySearchResult

        return nearbySearchResult
    }
}
