package app.cache

import dr.ObservableResult
import wq.Single

interface MappingRepository<ProductCategoryKeysT> {

    fun syncMapping(forceLoad: Boolean): ObservableResult

    /**
     * Reads local data only; syncMapping is what refreshes the cache.
     */
    fun loadMapping(): Single<MappingResponse>

}
