/*
 * Copies the colors of each received aggregation into the owner's selectedColors.
 */
package app.search3

import app.productlist.ProductAggregations2

class SearchItemsUpdater(owner: SearchViewModel) : (ProductAggregations2) -> Unit {
    val owner: ProductListViewModel2 = owner

    override fun invoke(it: ProductAggregations2) {
        owner.selectedColors = it.colors
    }
}
