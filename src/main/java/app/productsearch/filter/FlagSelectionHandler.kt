/*
 * Handles a new list of flags. It gives the flags to the OTHER filter item and then rebinds the
 * OTHER section's chip label, so the label shows the flags just set.
 */
package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType

class FlagSelectionHandler(private val owner: FilterBottomSheet) : Function1<List<FilterFlagItem>, Unit> {
    override fun invoke(selectedFlags: List<FilterFlagItem>) {
        val item = owner.findFilterItem(FilterKind.OTHER) as SearchFilterFlagItem
        item.setFlags(selectedFlags)

        // Update the section label.
        val section = owner.findSectionItem(FilterSectionType.OTHER)
        FilterBottomSheet.bindChipLabel(owner, FilterSectionType.OTHER, section.binding)
    }
}
