package app.productsearch.filter

import app.config.SharedHolder
import app.productlist.ProductAggregations

internal class NavigateToSearchAction(
    private val fragment: FilterBottomSheet,
) : (SharedHolder) -> Unit {
    override fun invoke(event: SharedHolder) {
        // Always opens the O2O product list; the event value is not used.
        fragment.navigator.openProductListScreen(fragment, ProductAggregations.O2O)
    }
}
