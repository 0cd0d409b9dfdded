package basket

import dr.ObservableResult

/**
 * Retry action for mergeBaskets. It re-runs the merge with the same ids and the same retry flag it
 * was built with.
 */
class BasketMergeCallable<T : Any>(private val self:BasketRepositoryImpl<T>,private val fromBasketId: String?,
                            private val toBasketId: String,
                            private val isRetryOnUnauthorised : Boolean) : () -> ObservableResult {
  override fun invoke(): ObservableResult {
    return self.mergeBaskets(fromBasketId, toBasketId, isRetryOnUnauthorised)
  }
}
