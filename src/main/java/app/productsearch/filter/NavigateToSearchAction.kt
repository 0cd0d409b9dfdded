package app.productsearch.filter

import app.config.SharedHolder
import app.productlist.ProductAggregations
import app.store3.StoreKeySet

internal class NavigateToSearchAction(
    private val fragment: FilterBottomSheet,
) : (SharedHolder) -> Unit {
    override fun invoke(event: SharedHolder) {
        // Always opens the O2O store selection; the event value is not used.
        fragment.navigator.openStoreSelection(fragment, StoreKeySet.O2O)
    }
}
