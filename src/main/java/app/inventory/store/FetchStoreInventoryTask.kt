/*
 * Wraps one store-inventory fetch with every argument fixed, so invoking it calls the repository's
 * fetchStoreInventory again with the same values; the repository hands it over as its retry
 * function.
 */
package app.inventory.store

import io.reactivex.rxjava3.core.Completable

class FetchStoreInventoryTask(
    val repository: InventoryRepositoryImpl<*,*>,
    val skuId: String,
    val secondaryId: String?,
    val productId: String,
    val priceGroup: String,
    val skuFilters: List<String>,
    val storeIds: String,
    val refresh: Boolean
) : Function0<Completable> {
    override fun invoke(): Completable {
        return repository.fetchStoreInventory(
            skuId,
            secondaryId,
            productId,
            priceGroup,
            storeIds,
            skuFilters,
            refresh
        )
    }
}
