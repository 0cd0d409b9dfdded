/*
 * Joins the remote and local sources. A sync fetches the remote mapping and writes it to the local
 * cache. A load reads the cache and falls back to the bundled asset when no cache is usable.
 */
package app.cache

import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class MappingRepositoryImpl<ProductCategoryKeysT>(
    private val mappingRemote: MappingRemoteSource,
    val mappingLocal: MappingLocalDataSource,
    private val mappingMapper: Converter<ProductCategoryKeysT, MappingResponse>,
    private val devicesDataManager: SessionStateSource
) : MappingRepository<ProductCategoryKeysT> {

    override fun syncMapping(forceLoad: Boolean): Completable {
        // A successful fetch is saved before the value is dropped; the retry helper receives the
        // session source, the force flag and an action that repeats this same sync.
        return mappingRemote.loadRemoteMapping()
            .doOnSuccess(MappingCacheWriter(this))
            .ignoreElement()
            .retryOnUnauthorizedSingle(
                devicesDataManager, forceLoad, MappingCacheWriteAction(this, forceLoad)
            )
    }

    override fun loadMapping(): Single<MappingResponse> {
        // fromCallable puts off the file reads until subscription and delivers thrown IO errors as
        // onError; a null cache result selects the bundled mapping.
        return Single.fromCallable {
            mappingLocal.loadCachedMapping()
                ?: mappingLocal.loadBundledMapping()
        }
    }

}
