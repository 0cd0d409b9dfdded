package app.sylenex

import io.reactivex.rxjava3.core.Completable

/**
 * Repeats [DefaultSyleNexRepository.refreshBasketCount] when the request is retried.
 */
internal class RefreshBasketCountCallable(
    private val repository: DefaultSyleNexRepository<*, *, *, *>
) : () -> Completable {
    /**
     * Builds a new refreshBasketCount chain each time it is invoked.
     */
    override fun invoke() = repository.refreshBasketCount()
}
