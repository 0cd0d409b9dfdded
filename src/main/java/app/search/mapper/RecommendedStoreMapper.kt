/*
 * Maps a recommended stores response to the business model, producing one store entry per result
 * item; a null result gives an empty list.
 */
package app.search.mapper

import app.data.mapping.Converter
import app.search.model.SearchRecommendedStoreBusinessModel
import app.search.model.SearchRecommendedStoresBusinessModel
import com.quamenix.data.search.entity.RecommendedStoresResponseV1

/**
 * converter for RecommendedStoresResponseV1
 */
internal class RecommendedStoreMapper : Converter<RecommendedStoresResponseV1, SearchRecommendedStoresBusinessModel> {

    override fun convert(entity: RecommendedStoresResponseV1): SearchRecommendedStoresBusinessModel {
        val recommendedStores = entity.result.orEmpty().map {
            // The entity's g1ImsStoreId6 is carried over as imsStoreId.
            SearchRecommendedStoreBusinessModel(
                    storeId = it.storeId,
                    storeName = it.storeName,
                    imsStoreId = it.g1ImsStoreId6)
        }
        // Wraps the mapped list directly, without copying it.
        return SearchRecommendedStoresBusinessModel(recommendedStores)
    }

    /**
     * Only single-entity conversion is supported; this method and convertToList always throw
     * UnsupportedOperationException.
     */
    override fun convertAll(entities: List<RecommendedStoresResponseV1>): List<SearchRecommendedStoresBusinessModel> = throw UnsupportedOperationException("undefined")

    override fun convertToList(entity: RecommendedStoresResponseV1): List<SearchRecommendedStoresBusinessModel> = throw UnsupportedOperationException("undefined")
}
