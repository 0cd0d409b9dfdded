/*
 * Holds the caller's basketId, which may be null, so the unauthorized retry in observeBasket can
 * rebuild the same request.
 */
package app.sylenex

import io.reactivex.rxjava3.core.Single

/**
 * Repeats [DefaultSyleNexRepository.observeBasket] when the request is retried.
 */
internal class ObserveBasketCallable<R : Any>(
    private val repository: DefaultSyleNexRepository<*, R, *, *>,
    private val basketId: String?
) : () -> Single<R> {
    override fun invoke(): Single<R> {
        return repository.observeBasket(basketId)
    }
}
