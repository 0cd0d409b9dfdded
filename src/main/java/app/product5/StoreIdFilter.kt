package app.product5

import app.binding2.isNotNullOrEmpty
import app.product6.StoreInventoryItem
import app.store.EmptyStoreState
import io.reactivex.Completable
import io.reactivex.functions.Function

/** Posts the joined IDs of the stores that have an IMS store ID, or completes at once when there are none. */
class StoreIdFilter(
    private val client: ProductDetailViewModel,
    private val cacheKey: String?
) : Function<Pair<List<StoreInventoryItem>, List<StoreDetailItem>>, Completable> {
    override fun apply(inventory: Pair<List<StoreInventoryItem>, List<StoreDetailItem>>): Completable {
        // Stores whose IMS ID is null or empty are skipped before the join.
        val storeIds = inventory.first.filter { it.imsStoreId.isNotNullOrEmpty() }
            .joinToString(separator = ",") { it.imsStoreId.orEmpty() }

        // An empty join leaves nothing to post, so no request is made.
        return if (storeIds.isEmpty()) {
            EmptyStoreState
        } else {
            // A null cache key is sent as an empty string.
            client.searchDataManager.postStoreVisit(cacheKey.orEmpty(), storeIds)
        }
    }
}
