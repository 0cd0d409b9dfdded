/*
 * Narrows a store stock response to the given SKU ids, keeps outer keys in response order and
 * drops any outer key with no matching SKU.
 */
package app.inventory.store

import com.quamenix.data.inventory.entity.StoreInventoryStockStatusV2
import com.quamenix.data.inventory.entity.StoreInventoryV2
import io.reactivex.rxjava3.functions.Function
import java.util.LinkedHashMap

class StoreInventoryFilter(
    val skuIds: List<String>
) : Function<StoreInventoryV2, StoreInventoryV2> {
    override fun apply(t: StoreInventoryV2): StoreInventoryV2 {
        // Example: with skuIds [A, B] and result {S1: {A, B}}, the output is {S1: {B}}; a null
        // result gives an empty map.
        val filtered = LinkedHashMap<String, Map<String, StoreInventoryStockStatusV2>>()
        // Each matching entry replaces the previous one under the same outer key
        t.result?.map { entry ->
            entry.value.filter { skuIds.contains(it.key) }
                .map { filtered.put(entry.key, mapOf(it.key to it.value)) }
        }
        return StoreInventoryV2(t.status, filtered)
    }
 }
