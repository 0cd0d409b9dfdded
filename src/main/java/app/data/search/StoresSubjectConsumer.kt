/*
 * Maps each product ranking response with storeProductRankingMapper and puts the result into
 * productCacheMapper under cacheKey.
 */
package app.data.search

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.StoreProductsRankingResult

/**
 * Stores the mapped product ranking under [cacheKey].
 */
internal class StoresSubjectConsumer(
  private val viewModel: SearchRepositoryImpl2,
  private val cacheKey: String?
) : Consumer<SPAResponseT<StoreProductsRankingResult>> {

  override fun accept(response: SPAResponseT<StoreProductsRankingResult>) {
    // The mapped value is the first argument and the key the second. cacheKey may be null.
    viewModel.productCacheMapper.put(viewModel.storeProductRankingMapper.map(response), cacheKey)
  }
}
