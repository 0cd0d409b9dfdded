package app.search3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Loads the recommendations of one screen for the device's tracking id and the session (the pair
 * ProductSearchCoordinator zips), as the recommendation use case's RequestMapper does. The bucket
 * label is not part of the request.
 */
class RecommendationMapper(
    private val coordinator: ProductSearchCoordinator,
    private val screen: String,
    private val eventId: String,
    private val scheme: String,
    private val label: String?,
    private val itemIds: String?,
    private val orderTypeCode: String?,
    private val limit: Int?,
    private val isDiscountFilter: Boolean?,
    private val screenType: String,
    private val isNewFilter: Boolean?,
    private val isLimitedOffer: Boolean?
) : Function<Pair<String, String>, Completable> {

    override fun apply(ids: Pair<String, String>): Completable = coordinator.productDataManager.searchProducts(
        screen, ids.first, ids.second, eventId, scheme, itemIds, null, orderTypeCode, limit,
        isDiscountFilter = isDiscountFilter,
        screenType = screenType,
        isNewFilter = isNewFilter,
        searchSetting = coordinator.commonPreferencesDataManager.getSearchSetting(),
        isLimitedOffer = isLimitedOffer
    )
}
