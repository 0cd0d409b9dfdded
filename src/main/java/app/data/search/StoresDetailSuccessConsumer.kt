/*
 * Maps each store stock detail response with storeStockDetailListMapper and emits the result on
 * storeListDetails.
 */
package app.data.search

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreStockDetailList

/**
 * Publishes the mapped store stock details.
 */
internal class StoresDetailSuccessConsumer(
  private val viewModel: SearchRepositoryImpl2
) : Consumer<SPAResponseT<StoreStockDetailList>> {
  override fun accept(storeList: SPAResponseT<StoreStockDetailList>) {
    // The whole SPAResponseT, status included, goes to the mapper, not only its body.
    viewModel.storeListDetails.onNext(viewModel.storeStockDetailListMapper.map(storeList))
  }
}
