package app.sylenex

import ir.s_2

/**
 * Repeats [DefaultSyleNexRepository.observeBasket] when the request is retried.
 */
internal class ObserveBasketCallable(
    private val repository: DefaultSyleNexRepository<*, *, *, *>,
    private val basketId: String?
) : () -> s_2 {
    /**
     * Repeats the fetch with the same basketId, including null.
     */
    override fun invoke(): s_2 {
        return repository.observeBasket(basketId)
    }
}
