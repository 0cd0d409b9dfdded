package app.inventory.store

import io.reactivex.functions.Consumer

class StoreInventorySink(val repository: InventoryRepository2<Any, Any>) : Consumer<Any> {
    override fun accept(t: Any) {
        // Only current subscribers of storeInventorySubject receive this value.
        repository.storeInventorySubject.onNext(t)
    }

}
