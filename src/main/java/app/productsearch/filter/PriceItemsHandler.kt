/*
 * Handles new price aggregations. It replaces the PRICE cell's buckets with the map's keys in
 * their order, rebinds the slider, and refreshes the PRICE chip label.
 */
package app.productsearch.filter

import androidx.databinding.ObservableBoolean
import filtering.FilterKind
import filtering.FilterSectionType
import app.productlist.ProductAggregations2

class PriceItemsHandler(private val owner: FilterBottomSheet): Function1<Map<ProductAggregations2.Price2, ObservableBoolean>, Unit> {
    override fun invoke(items: Map<ProductAggregations2.Price2, ObservableBoolean>) {
        val cell = owner.findFilterItem(FilterKind.PRICE) as PriceFilterSectionCell
        // Only the keys are kept; the selection flags in the map values are dropped.
        val items = items.keys.toList()
        cell.items = items
        cell.bindPriceItems()

        // Update the section label.
        val section = owner.findSectionItem(FilterSectionType.PRICE)
        FilterBottomSheet.bindChipLabel(owner, FilterSectionType.PRICE, section.binding)
    }
}
