/*
 * Sheet counterpart of the fragment refresh: any holder value, null included, recounts active
 * filters.
 */
package app.productsearch.filter

import app.config.SharedHolder
import kotlin.Unit

class SearchFilterRefreshAction2(private val owner: FilterBottomSheet) : Function1<SharedHolder?, Unit> {
    override fun invoke(p1: SharedHolder?) {
        p1.let { owner.searchFilterViewModel.countActiveFilters() }
    }
}
