/*
 * Handles a query result with its banner and list data by publishing the total count, re-emitting
 * the triple, and settling any pending filter change.
 */
package app.search3

import app.productlist.ProductListItemData
import em.ProductQueryResult

class TripleHandler(private val viewModel: ProductListViewModel2) : Function1<Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>, Unit> {
    override fun invoke(triple: Triple<ProductQueryResult, CategoryBannerItem, ProductListItemData>) {

        val (queryResult, storeListHolder, productListItemData) = triple
        viewModel.totalCountState.set(productListItemData.totalCount)
        viewModel.combinedFilterSubject.onNext(Triple(queryResult, storeListHolder, productListItemData))
        // Runs once for each pending change, because the flag is cleared here; later results leave
        // showFilterReset unchanged.
        if (viewModel.filterChangedPending.get()) {
            viewModel.showFilterReset.set(false)
            viewModel.filterChangedPending.set(false)
        }
    }
}
