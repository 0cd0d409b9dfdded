/*
 * Applies one product list result to the filter screen: stores the total, 0 when null, through
 * sortOption and totalProducts, and refreshes the offered filters together with the filters list.
 */
package search.suggest

import app.productlist.ProductAggregations2
import app.productlist.ProductListBusinessModel
import app.search3.ProductListViewModel2

class FilterResultHandler(
    private val viewModel: FilterViewModel2,
    private val player: ProductListViewModel2?,
    private val filters: List<ProductAggregations2.Color2>?,
    private val fallbackFilter: ProductAggregations2?
) : (ProductListBusinessModel) -> Unit {

    override fun invoke(f: ProductListBusinessModel) {
        viewModel.sortOption.set(f.totalCount ?: 0)
        val totalCount = f.totalCount ?: 0
        val aggregation = f.aggregations
        // Only a non-empty result replaces currentFilter, so it keeps the last useful
        // aggregations.
        if (totalCount > 0) {
            player?.currentFilter = aggregation
        }
        player?.totalProducts = f.totalCount
        if (aggregation != null) {
            if ((f.totalCount ?: 0) > 0) {
                viewModel.loadFilters(aggregation, filters)
            } else {
                (player?.currentFilter ?: fallbackFilter)?.let {
                    viewModel.loadFilters(it, filters)
                }
            }
        }
        // Overwrites the raw total set above with sortOption's value.
        player?.totalProducts = viewModel.sortOption.get()
    }
}
