package app.sylenex

import dr.r_2

/**
 * Repeats [DefaultSyleNexRepository.refreshBaskets] when the request is retried.
 */
internal class RefreshBasketsCallable(
    private val repository: DefaultSyleNexRepository<*, *, *, *>
) : () -> r_2 {
    /**
     * Builds a new refreshBaskets chain each time it is invoked.
     */
    override fun invoke() = repository.refreshBaskets()
}
