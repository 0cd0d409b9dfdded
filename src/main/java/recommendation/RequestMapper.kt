/*
 * Turns the pair from the session sources into the product search call. It passes the request's
 * fields plus the search setting from the common preferences.
 */
package recommendation

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable

class RequestMapper(
    private val repository: RecommendationUseCaseImpl,
    private val request: RecommendationUseCase.RecommendationRequest,
) : Function<Pair<String?, String?>, Completable> {
    /**
     * Both pair values must be non-null, since !! throws NullPointerException otherwise. That
     * exception fails the Completable and reaches ErrorLogger. The search setting is read each
     * time this runs.
     */
    override fun apply(pSrc: Pair<String?, String?>): Completable = repository
        .products
        .searchProducts(
            request.screen,
            pSrc.first!!,
            pSrc.second!!,
            request.eventId,
            request.scheme,
            request.itemIds,
            request.gender,
            null,
            request.limit,
            isDiscountFilter = request.isDiscountFilter,
            screenType = request.screenType,
            isNewFilter = request.isNewFilter,
            searchSetting = repository.commonPreferences.getSearchSetting(),
            isLimitedOffer = request.isLimitedOffer,
        )
}
