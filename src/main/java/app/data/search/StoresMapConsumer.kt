/*
 * Maps each store list response, status included, with storeListMapper and emits the result on
 * storeListResults.
 */
package app.data.search

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreList

/**
 * Publishes the mapped store list.
 */
internal class StoresMapConsumer(
  private val viewModel: SearchRepositoryImpl2
) : Consumer<SPAResponseT<StoreList>> {
  override fun accept(storeSpaResponse: SPAResponseT<StoreList>) {
    viewModel.storeListResults.onNext(viewModel.storeListMapper.map(storeSpaResponse))
  }
}
