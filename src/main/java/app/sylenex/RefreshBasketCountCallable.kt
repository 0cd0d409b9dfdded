package app.sylenex

import dr.r_2

/**
 * Repeats [DefaultSyleNexRepository.refreshBasketCount] when the request is retried.
 */
internal class RefreshBasketCountCallable(
    private val repository: DefaultSyleNexRepository<*, *, *, *>
) : () -> r_2 {
    /**
     * Builds a new refreshBasketCount chain each time it is invoked.
     */
    override fun invoke() = repository.refreshBasketCount()
}
