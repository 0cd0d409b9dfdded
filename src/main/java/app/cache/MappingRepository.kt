package app.cache

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MappingRepository<ProductCategoryKeysT> {

    fun syncMapping(forceLoad: Boolean): Completable

    /**
     * Reads local data only; syncMapping is what refreshes the cache.
     */
    fun loadMapping(): Single<MappingResponse>

}
