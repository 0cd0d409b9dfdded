package app.productsearch.filter

import app.productlist.ProductAggregations2.FlagKey
import h1.n_2
import yq.j_2

class SearchFilterItemsMapper(private val owner: FilterFragment) : j_2<Map<FlagKey, n_2>?, List<FilterFlagItem>> {
    override fun apply(p1: Map<FlagKey, n_2>?): List<FilterFlagItem> {
        val filters = p1!!

        // One item per entry, in map iteration order, so an empty map gives an empty list.
        return filters.map { (key, state) ->
            FilterFlagItem(owner.searchFilterViewModel, key, state)
        }
    }
}
