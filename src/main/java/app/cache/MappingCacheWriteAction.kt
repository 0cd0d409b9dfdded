/*
 * Wraps a repository sync call as a zero-argument function, so that the same sync, with the same
 * force flag, can be passed on and run again.
 */
package app.cache

import io.reactivex.rxjava3.core.Completable

internal class MappingCacheWriteAction<ProductCategoryKeysT>(
    private val repository: MappingRepositoryImpl<ProductCategoryKeysT>,
    private val forceUpdate: Boolean
) : () -> Completable {

    override fun invoke(): Completable {
        return repository.syncMapping(forceUpdate)
    }

}
