package recommendation

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.core.Single
import yq.l_2

class RecommendationSupplier(
    private val repository: RecommendationUseCaseImpl,
    private val request: RecommendationUseCase.RecommendationRequest,
) : l_2<Any> {
    override fun get(): Any {
        val monitor = repository.devices.observeUpdates()
        val settucouseVerson = repository.accountPreferences.getSessionFlow()
        // The lambda packs the two upstream values into a Pair, which is the input type
        // RequestMapper expects. Errors go to ErrorLogger.
        return SingleFlatMapCompletable(
            Single.m(
                monitor,
                settucouseVerson,
            ) { t, u -> Pair(t, u) },
            RequestMapper(repository, request),
        )
            .g(ErrorLogger)
    }
}
