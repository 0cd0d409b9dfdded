/*
 * Maps each store list response with recommendedStoresMapper and emits the result on
 * recommendedStoresByKey, paired with storeIds as the key.
 */
package app.data.search

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreList

/**
 * Publishes the mapped stores, keyed by [storeIds].
 */
internal class StoresResponseConsumer(
  private val viewModel: SearchRepositoryImpl2,
  private val storeIds: String?
) : Consumer<SPAResponseT<StoreList>> {

  override fun accept(storeListResponse: SPAResponseT<StoreList>) {
    // apply only scopes the subject here. The key, null included, travels as the Pair's first
    // value.
    viewModel.recommendedStoresByKey.apply {
      onNext(
        Pair(
          storeIds,
          viewModel.recommendedStoresMapper.map(storeListResponse)
        )
      )
    }
  }
}
