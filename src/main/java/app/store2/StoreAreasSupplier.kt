/*
 * Zero-argument function that rebuilds the store areas request by calling getStoreAreas again with
 * the same forceRefresh.
 */
package app.store2

import kotlin.jvm.internal.Lambda

/**
 * Area factory.
 */
class StoreAreasSupplier(
    val repository: StoreRepositoryImpl<Any, Any>,
    val forceRefresh: Boolean) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return repository.getStoreAreas(forceRefresh)
    }
}
