/*
 * Shows the chosen section on the owner sheet, keeping that section item's current expanded state.
 */
package app.productsearch.filter

import searchfilter.FilterSectionType

class SectionTypeHandler(val owner: FilterBottomSheet) : (FilterSectionType) -> Unit {

    override fun invoke(sectionType: FilterSectionType) {
        owner.showSection(sectionType, owner.findSectionItem(sectionType).isExpanded)
    }
}
