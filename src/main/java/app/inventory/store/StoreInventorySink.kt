/*
 * Forwards each converted value from prefetchInventory into the repository's
 * storeInventorySubject.
 */
package app.inventory.store

import io.reactivex.rxjava3.functions.Consumer

class StoreInventorySink(val repository: InventoryRepository2<Any, Any>) : Consumer<Any> {
    override fun accept(t: Any) {
        repository.storeInventorySubject.onNext(t)
    }

}
