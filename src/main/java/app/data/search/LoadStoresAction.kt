/*
 * Captures the arguments of a store request as a function object. Each invoke calls fetchStores on
 * SearchRepositoryImpl2 again.
 */
package app.data.search

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.StoreList

/**
 * Deferred request for stores.
 */
internal class LoadStoresAction(
  private val viewModel: SearchRepositoryImpl2,
  private val storeIds: String?,
  private val limit: Int,
  private val isFBS: String?
) : () -> Maybe<SPAResponseT<StoreList>> {

  /**
   * The last argument is always false here, because the constructor has no way to set it.
   */
  override fun invoke(): Maybe<SPAResponseT<StoreList>> =
    viewModel.fetchStores(
      limit,
      storeIds,
      isFBS,
      false
    )
}
