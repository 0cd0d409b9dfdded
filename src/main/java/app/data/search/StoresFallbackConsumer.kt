package app.data.search

import com.quamenix.data.common.entity.SPAResponseT

/**
 * On error, stores a ranking mapped from an empty response under [cacheKey].
 */
internal class StoresFallbackConsumer(
  private val viewModel: SearchRepositoryImpl2,
  private val cacheKey: String?
) : Consumer<Throwable> {

  override fun accept(it: Throwable) {
    // The throwable is dropped. A response with no data is mapped instead, so cacheKey still gets
    // an entry.
    viewModel.productCacheMapper.put(
      viewModel.storeProductRankingMapper.map(SPAResponseT("", null)),
      cacheKey
    )
  }
}
