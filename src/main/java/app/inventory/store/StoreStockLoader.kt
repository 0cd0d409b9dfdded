/*
 * Runs one store stock response through three steps. It keeps only the listed SKUs, converts the
 * result and pairs it with storeId, then publishes the pair to pairSubject. The Completable
 * completes after that emission or errors if any step throws.
 */
package app.inventory.store

import com.quamenix.data.inventory.entity.StoreInventoryV2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class StoreStockLoader(
  val repository: InventoryRepository2<Any, Any>,
  val storeId: String,
  val skuIds: List<String>,
  storeIds: String
) : Function<StoreInventoryV2, Completable> {
  override fun apply(t: StoreInventoryV2): Completable {
    return Single.just(t)
        .map(StoreInventoryFilter(skuIds))
        .map(InventoryPairMapper(storeId, repository))
        .doOnSuccess(PairSink(repository))
        .ignoreElement()

  }

}
