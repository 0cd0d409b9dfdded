/*
 * Converts a key-filtered price-group stock response with the repository's
 * productStoreInventoryMapper, as the step between NonEmptyKeyFilter and StoreInventorySink.
 */
package app.inventory.store

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.ProductStock
import io.reactivex.rxjava3.functions.Function

class StoreProductStockMapper(val repository: InventoryRepository2<Any, Any>) : Function<SPAResponseT<Map<String, ProductStock>>, Any> {
    override fun apply(it: SPAResponseT<Map<String, ProductStock>>) : Any {
        return repository.productStoreInventoryMapper.convert(it)
    }

}
