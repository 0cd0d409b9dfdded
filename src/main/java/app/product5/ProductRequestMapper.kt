/*
 * Turns a (sex, size) pair into a product search request and fills in the rest from the fixed
 * recommendation request parameters and the owner view model. Each apply call reads the stored
 * style ID afresh. The trend, alteration-suggestion and recommendation flags are always sent as
 * false, and no alteration selection flag is sent.
 */
package app.product5

internal class ProductRequestMapper(
    private val owner: ProductDetailViewModel,
    private val requestParams: ProductViewModel.RecommendationRequest
) : Function<Pair<String, String>, ObservableSource<ProductCatalogue>> {
    override fun apply(filter: Pair<String, String>): ObservableSource<ProductCatalogue> {
        val sex = filter.first
        val size = filter.second

        return owner.productDataManager.searchProducts(
            productCode = requestParams.screen,
            sex = sex!!,
            size = size!!,
            eventId = requestParams.eventId,
            scheme = requestParams.scheme,
            itemIds = requestParams.itemIds,
            commodityGroupCode = requestParams.gender,
            alterationCommoditySelectionFlag = null,
            limit = requestParams.limit,
            trendIntentFlag = false,
            suggestAlterationFlag = false,
            commodityRecommendFlag = false,
            isDiscountFilter = requestParams.isDiscountFilter,
            requestingScreen = requestParams.screenType,
            styleId = owner.commonPreferencesDataManager.getStyleId(),
            isNewFilter = requestParams.isNewFilter,
            isLimitedOffer = requestParams.isLimitedOffer
        )
    }
}
