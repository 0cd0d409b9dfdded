/*
 * Builds the recommendation search as a Completable. It waits for one value each from the
 * session-state error source and the session flow, pairs them, and hands the pair to
 * RequestMapper.
 */
package recommendation

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class RecommendationSupplier(
    private val repository: RecommendationUseCaseImpl,
    private val request: RecommendationUseCase.RecommendationRequest,
) : Supplier<Completable> {
    override fun get(): Completable {
        val monitor = repository.devices.observeErrors()
        val settucouseVerson = repository.accountPreferences.getSessionFlow()
        // Errors from either source or from the search are logged by ErrorLogger and still passed
        // on to the subscriber.
        return SingleFlatMapCompletable(
            Single.zip(
                monitor,
                settucouseVerson,
            ) { t, u -> Pair(t, u) },
            RequestMapper(repository, request),
        )
            .doOnError(ErrorLogger)
    }
}
