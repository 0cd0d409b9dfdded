/*
 * Builds one SizeCheckboxCell for each size/state entry and installs the list in the sheet's SIZE
 * filter item. It then refreshes the SIZE section's chip label.
 */
package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType
import app.productlist.ProductAggregations2.Size2
import androidx.databinding.ObservableBoolean
import kotlin.Unit

class FilterSizeSectionMapAction(private val owner: FilterBottomSheet) : Function1<Map<Size2, ObservableBoolean>?, Unit> {
    override fun invoke(p1: Map<Size2, ObservableBoolean>?) {
        // A null map throws here, before any cell or label changes.
        val colors = p1!!

        // Each cell shares its entry's ObservableBoolean and the sheet's search filter view model,
        // and the cells keep the map's iteration order.
        val items = colors.map { (color, state) ->
            SizeCheckboxCell(color, state, owner.searchFilterViewModel)
        }
        (owner.findFilterItem(FilterKind.SIZE) as SizeFilterSectionCell).updateContents(items)

        // Refresh the section header for the new selection.
        val sectionType = FilterSectionType.SIZE
        FilterBottomSheet.bindChipLabel(owner, sectionType, owner.findSectionItem(sectionType).chipLabel())
    }
}
