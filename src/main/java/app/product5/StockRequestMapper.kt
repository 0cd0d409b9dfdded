/*
 * Maps a latitude and longitude pair into a store inventory search for one product code, which is
 * passed as both of the first two arguments, along with the language code. The distance unit
 * follows the kilometer feature flag, and the coordinates are sent as strings. Page 0 and API
 * version 1 are fixed, and the request is subscribed on the owner's scheduler.
 */
package app.product5

import app.binding2.stripNonNumeric
import app.data.search.StoreSearchApi

internal class StockRequestMapper(private val owner: ProductDetailViewModel, private val productCode: String?, private val languageCode: String) :
    Function<Pair<Double, Double>, ObservableSource<PartialResponse<List<StoreInventoryItem>>>> {
    override fun apply(latLong: Pair<Double, Double>): ObservableSource<PartialResponse<List<StoreInventoryItem>>> {
        return owner.searchDataManager.postProducts(
            productCode,
            productCode,
            languageCode,
            if (owner.featureFlagsConfiguration.isKilometerUnit()) {
                StoreSearchApi.DistanceUnit.KILOMETERS
            } else {
                StoreSearchApi.DistanceUnit.MILES
            },
            latLong.first.toString(),
            latLong.second.toString(),
            apiVersion = 1,
            page = 0,
            productId = productCode?.stripNonNumeric()
        ).subscribeOn(owner.subscribeOnScheduler)
    }
}
