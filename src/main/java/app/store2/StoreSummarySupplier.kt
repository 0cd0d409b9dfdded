/*
 * Zero-argument function that repeats the summary request by calling getStoreSummary with the same
 * store id, forceRefresh and useCache.
 */
package app.store2

import kotlin.jvm.internal.Lambda

class StoreSummarySupplier
    (
    val repository: StoreRepositoryImpl<Any, Any>,
    val storeId: String,
    val forceRefresh: Boolean,
    val useCache: Boolean) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
       return repository.getStoreSummary(storeId, forceRefresh, useCache)
    }
}
