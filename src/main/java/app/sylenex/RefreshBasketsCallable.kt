package app.sylenex

import io.reactivex.rxjava3.core.Completable

/**
 * Repeats [DefaultSyleNexRepository.refreshBaskets] when the request is retried.
 */
internal class RefreshBasketsCallable(
    private val repository: DefaultSyleNexRepository<*, *, *, *>
) : () -> Completable {
    /**
     * Builds a new refreshBaskets chain each time it is invoked.
     */
    override fun invoke() = repository.refreshBaskets()
}
