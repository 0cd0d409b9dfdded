/*
 * Captures the arguments of a recommended-store request as a function object. Nothing is fetched
 * until invoke runs, and each invoke calls fetchStores again.
 */
package app.data.search

import com.quamenix.data.search.entity.RecommendedStoresResponseV1

/**
 * Deferred request for recommended stores.
 */
internal class LoadRecommendedStoresAction(
  private val viewModel: SearchRepositoryImpl,
  private val l2ID: String?,
  private val limit: Int,
  private val storeId: String?,
  private val hasRequiredStoreServiceFilter: Boolean
) : () -> Maybe<RecommendedStoresResponseV1> {

  /**
   * The arguments are reordered to match fetchStores, with limit first and l2ID second.
   */
  override fun invoke(): Maybe<RecommendedStoresResponseV1> =
    viewModel.fetchStores(limit, l2ID, storeId, hasRequiredStoreServiceFilter)
}
