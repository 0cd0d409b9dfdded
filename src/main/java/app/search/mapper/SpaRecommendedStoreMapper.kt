/*
 * Maps an SPA response that holds a list of recommended stores into the business model. For each
 * store it copies the ids, name, status comments, order and pick flag and recommended flag, and
 * converts the raw business status through BusinessStatus.fromValue. A null result gives an empty
 * store list. Only convert is usable; the other conversions throw.
 */
package app.search.mapper

import app.data.mapping.Converter
import app.search.model.SearchRecommendedStoreBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.search.entity.SearchRecommendedStore

/**
 * converter for SPA recommended stores response
 */
internal class SpaRecommendedStoreMapper : Converter<SearchRecommendedStoresBusinessModel, SPAResponseT<List<SearchRecommendedStore>>> {

    override fun convert(entity: SPAResponseT<List<SearchRecommendedStore>>): SearchRecommendedStoresBusinessModel {
        val recommendedStores = entity.result.orEmpty().map {
            // Produces one business model entry per store, in response order.
            SearchRecommendedStoreBusinessModel(
                    storeId = it.storeId,
                    storeName = it.storeName,
                    g1ImsStoreId6 = it.g1ImsStoreId6,
                    businessStatusComment = it.businessStatusComment,
                    irregularOpenTimeComment = it.irregularOpenTimeComment,
                    businessStatus = BusinessStatus.fromValue(it.businessStatus),
                    orderAndPickFlag = it.orderAndPickFlag,
                    isAlsoRecommendedStore = it.isAlsoRecommendedStore)
        }
        // The mapped list is copied into a new ArrayList before being wrapped.
        return SearchRecommendedStoresBusinessModel(ArrayList(recommendedStores))
    }

    /**
     * Bulk conversion and paged conversion both always throw UnsupportedOperationException.
     */
    override fun convertAll(entities: List<SPAResponseT<List<SearchRecommendedStore>>>): List<SearchRecommendedStoresBusinessModel> = throw UnsupportedOperationException("undefined")

    override fun convertPaged(response: app.cache.MappingResponse?): List<SearchRecommendedStoresBusinessModel> = throw UnsupportedOperationException("undefined")
}
