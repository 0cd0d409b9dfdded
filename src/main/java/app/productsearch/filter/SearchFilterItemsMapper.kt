/*
 * RxJava mapping step that turns a flag-to-checked-state map into one FilterFlagItem per entry.
 * Each item is tied to the fragment's search filter view model and shares its entry's
 * ObservableBoolean.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2.Flag
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.functions.Function

class SearchFilterItemsMapper(private val owner: FilterFragment) : Function<Map<Flag, ObservableBoolean>, List<FilterFlagItem>> {
    override fun apply(p1: Map<Flag, ObservableBoolean>): List<FilterFlagItem> {
        val filters = p1!!

        return filters.map { (key, state) ->
            FilterFlagItem(owner.searchFilterViewModel, key, state)
        }
    }
}
