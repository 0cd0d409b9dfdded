/*
 * Publishes each (storeId, inventory) pair into the repository's pairSubject, where
 * observeStoreInventoryUpdates subscribers receive it.
 */
package app.inventory.store

import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair

class PairSink(
        val repository: InventoryRepository2<Any,
            Any>
) : Consumer<Pair<String, Any>> {
    override fun accept(t: Pair<String, Any>) {
        repository.pairSubject.onNext(t)
    }
}
