/*
 * Takes a pair of recommended stores and a search keyword and, when the store list is not empty,
 * joins the stores' storeIds with commas. It then starts an inventory fetch on the use case's
 * scheduler and passes it to execute. An empty store list does nothing.
 */
package app.model.selection

import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCaseImpl
import app.search.model.SearchRecommendedStoresBusinessModel

class FilterConsumer<T>(val useCase: StoreListUseCaseImpl,
                        val storeId: String,
                        val skuId: String?,
                        val warehouseIds: List<String>) : yq.e_2<Pair<SearchRecommendedStoresBusinessModel, String?>> {

    override fun accept(value: Pair<SearchRecommendedStoresBusinessModel, String?>) {
        val stores = value.first
        val keyword = value.second
        if (stores.storesView.isNotEmpty()) {
            val storeIds = stores.storesView.joinToString(",", transform = ItemNameExtractor)
            // The keyword!! and checkNotNull(skuId) checks throw on null, but only for a non-empty
            // list; e.g. stores "A" and "B" give storeIds "A,B".
            val searchScheduler = useCase.inventoryRepository.fetchStoreInventoryDefault(keyword!!, null, storeId,
                    checkNotNull(skuId), warehouseIds, storeIds).subscribeOn(useCase.scheduler)
            useCase.execute(searchScheduler)
        }
    }

}
