/*
 * Consumer that writes each received mapping response into the repository's local data source; the
 * save's success flag is discarded.
 */
package app.cache

import io.reactivex.rxjava3.functions.Consumer

internal class MappingCacheWriter<ProductCategoryKeysT>(
    private val repository: MappingRepositoryImpl<ProductCategoryKeysT>
) : Consumer<MappingResponse> {

    override fun accept(response: MappingResponse) {
        repository.mappingLocal.saveMapping(response)
    }

}
