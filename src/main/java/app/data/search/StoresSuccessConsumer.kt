/*
 * Maps each store stock detail response with storeStockDetailListMapper and emits it on
 * nearbyStores. The mapping matches StoresDetailSuccessConsumer, but the output goes to a
 * different subject.
 */
package app.data.search

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreStockDetailList

/**
 * Publishes the mapped nearby stores.
 */
internal class StoresSuccessConsumer(
  private val viewModel: SearchRepositoryImpl2
) : Consumer<SPAResponseT<StoreStockDetailList>> {
  override fun accept(storeListResponse: SPAResponseT<StoreStockDetailList>) {
    viewModel.nearbyStores.onNext(viewModel.storeStockDetailListMapper.map(storeListResponse))
  }
}
