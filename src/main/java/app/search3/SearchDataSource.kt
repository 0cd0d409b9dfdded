package app.search3

import android.content.Context
import app.store3.StoreKeySet
import tr.a_2

/**
 * Data source for search operations.
 */
interface SearchDataSource {
    /**
     * Observes the current product tab list.
     */
    fun observeResults(): a_2<ProductTabList?>

    /**
     * Launches a search operation.
     */
    fun launchSearch(productTabList: ProductTabList?, pickupTarget: PickupTarget?, productCatalogFilter: ProductCatalogFilter?, storeKeySet: StoreKeySet?, context: Context?)
}
