package app.store2

import kotlin.jvm.internal.Lambda

class StoreDetailSupplier(
    val repository: StoreRepositoryImpl<Any, Any>,
    /**
     * Store id.
     */
    val storeId: String,
    /**
     * Passed to the remote request.
     */
    val forceRefresh: Boolean,
    /**
     * Passed to the retry handling.
     */
    val useCache: Boolean) : Lambda<Any>(0), () -> Any {

    /**
     * Recreates the detail request with the same three arguments for the retry in getStoreDetail.
     */
    override fun invoke(): Any {
        return repository.getStoreDetail(storeId, forceRefresh, useCache)
    }
}
