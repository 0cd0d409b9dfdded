/*
 * Success callback that stores the fetched SKU and inventory pair in the repository cache under a
 * fixed key, then emits it to update subscribers.
 */
package app.inventory.store

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair

class StoreInventoryCacheWriter<T>(
    val repository: InventoryRepositoryImpl<Any, Any>,
    val key: String
) : Consumer<Any> {
    override fun accept(it: Any) {
        repository.apply {
            val entry = it as Pair<String, Any>
            storeInventoryCache.put(entry, key)
            storeInventoryUpdates.onNext(entry)
        }
    }
}
