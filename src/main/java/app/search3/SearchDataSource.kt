package app.search3

import android.content.Context
import app.store3.StoreKeySet
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Data source for search operations.
 */
interface SearchDataSource {
    /**
     * Observes the current product tab list.
     */
    fun observeResults(): BehaviorSubject<ProductTabList>

    /**
     * Launches a search operation.
     */
    fun launchSearch(productTabList: ProductTabList?, pickupTarget: PickupTarget?, productCatalogFilter: ProductCatalogL3List?, storeKeySet: StoreKeySet?, context: Context?)
}
