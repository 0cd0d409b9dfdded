/*
 * Installs a freshly mapped list of colour cells in the sheet's COLOR filter item, then rebuilds
 * the COLOR section's chip label.
 */
package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType
import kotlin.Unit

class FilterColorSectionBindAction(private val owner: FilterBottomSheet) : Function1<List<ColorFilterCell>, Unit> {
    /**
     * The cast below throws ClassCastException if the COLOR item is not a ColorFilterSectionCell,
     * and then the label is not refreshed.
     */
    override fun invoke(p1: List<ColorFilterCell>) {
        val colors = p1

        (owner.findFilterItem(FilterKind.COLOR) as ColorFilterSectionCell).updateContents(colors)

        // Refresh the section header for the new selection.
        val sectionType = FilterSectionType.COLOR
        FilterBottomSheet.bindChipLabel(owner, sectionType, owner.findSectionItem(sectionType).chipLabel())
    }
}
