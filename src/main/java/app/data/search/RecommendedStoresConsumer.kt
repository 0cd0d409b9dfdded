/*
 * Receives each recommended-store response, maps it with recommendedStoresMapper and emits the
 * result on the shared subject, keyed by storeId.
 */
package app.data.search

import com.quamenix.data.search.entity.RecommendedStoresResponseV1

/**
 * Publishes the mapped recommended stores, keyed by [storeId].
 */
internal class RecommendedStoresConsumer(
  private val viewModel: SearchRepositoryImpl,
  private val storeId: String?
) : Consumer<RecommendedStoresResponseV1> {
  override fun accept(recommendedStoresResponse: RecommendedStoresResponseV1) {
    // The key travels as the Pair's first value, null included. A filter on the first value, such
    // as the pair-key predicates here, can pick out one storeId's answer.
    viewModel.recommendedStoreSubject.onNext(
      Pair(
        storeId,
        viewModel.recommendedStoresMapper.map(recommendedStoresResponse)
      )
    )
  }
}
