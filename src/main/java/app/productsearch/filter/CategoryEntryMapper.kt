/*
 * Maps each flag-to-selection entry to one FilterFlagItem that shares the owner's filter view
 * model. The output keeps the map's order, and an empty map gives an empty list.
 */
package app.productsearch.filter

import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.functions.Function
import app.productlist.ProductAggregations2

class CategoryEntryMapper(owner: FilterBottomSheet) : Function<Map<ProductAggregations2.Flag, ObservableBoolean>, List<FilterFlagItem>> {
    private val owner = owner

    override fun apply(input: Map<ProductAggregations2.Flag, ObservableBoolean>): List<FilterFlagItem> {
        return input.entries.map {
            FilterFlagItem(owner.searchFilterViewModel, it.key, it.value)
        }
    }
}
