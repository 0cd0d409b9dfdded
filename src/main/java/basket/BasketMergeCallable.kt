/*
 * Wraps one merge call as a function object, so that BasketRepositoryImpl can hand a repeat of
 * mergeBaskets, with the captured ids and retry flag, to its retry helper.
 */
package basket

import io.reactivex.rxjava3.core.Completable

internal class BasketMergeCallable<T : Any>(private val self:BasketRepositoryImpl<T>,private val fromBasketId: String?,
                            private val toBasketId: String,
                            private val isRetryOnUnauthorised : Boolean) : () -> Completable {
  override fun invoke(): Completable {
    return self.mergeBaskets(fromBasketId, toBasketId, isRetryOnUnauthorised)
  }
}
