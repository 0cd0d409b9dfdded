/*
 * Turns an inventory result into a store-inventory fetch for the view model's product and colour.
 * It uses the given brand, category and filter keys, and reads only the first element of the input
 * pair.
 */
package app.product5

import app.product6.StoreInventoryItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class RecommendationLoader(
        private val viewModel: ProductDetailViewModel,
        private val brandId: String,
        private val categoryCode: String,
        private val filterKeys: List<String>
) : Function<Pair<List<StoreInventoryItem>, Pair<String, String>>, Completable> {

    override fun apply(t: Pair<List<StoreInventoryItem>, Pair<String, String>>): Completable {
        val storeIds = t.first.filter { it.storeId.isNotEmpty() }.joinToString(",") { it.storeId }
        // Stores with empty ids are dropped first. If no ids remain, the method returns a
        // completed Completable and does not call the inventory manager.
        val isEmpty = (storeIds.isEmpty())
        return when (isEmpty) {
            true -> Completable.complete()
            else -> with(viewModel) { inventoryDataManager.fetchStoreInventoryDefault(brandId, categoryCode, productId, colorCode.orEmpty(), filterKeys, storeIds) }
        }
    }
}
