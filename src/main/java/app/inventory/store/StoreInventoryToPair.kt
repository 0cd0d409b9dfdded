package app.inventory.store

import com.quamenix.data.inventory.entity.StoreInventory
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

/**
 * Pairs the SKU id with the store inventory converted by the repository's mapper.
 */
class StoreInventoryToPair<T, R>( val repository: InventoryRepositoryImpl<Any, Any>, val skuId: String
) : Function<Any, Any> {
    /**
     * Throws ClassCastException if the value is not a StoreInventory.
     */
    override fun apply(storeInventory: Any): Any {
        return Pair(
            skuId,
            repository.storeInventoryMapper.convert(storeInventory as StoreInventory)
        )
    }
}
