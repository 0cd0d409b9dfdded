package app.cache

import dr.ObservableResult

internal class MappingCacheWriteAction<ProductCategoryKeysT>(
    private val repository: MappingRepositoryImpl<ProductCategoryKeysT>,
    private val forceUpdate: Boolean
) : () -> ObservableResult {

    /**
     * Reruns the whole sync, fetch and cache write, with the same force flag.
     */
    override fun invoke(): ObservableResult {
        return repository.syncMapping(forceUpdate)
    }

}
