/*
 * Converts a SKU-filtered store stock response with the repository's storeInventoryMapper and
 * pairs the result with storeId, ready for PairSink to publish.
 */
package app.inventory.store

import com.quamenix.data.inventory.entity.StoreInventoryV2
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

class InventoryPairMapper(
  val storeId: String,
  val repository: InventoryRepository2<Any, Any>
) : Function<StoreInventoryV2, Pair<String, Any>> {

  override fun apply(t: StoreInventoryV2): Pair<String, Any> {
    return repository.storeInventoryMapper.convert(t).let {
      Pair(storeId, it)
    }
  }
}
