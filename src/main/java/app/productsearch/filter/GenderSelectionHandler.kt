/*
 * Handles a new taxonomy list. It refreshes the GENDER item's gender spinner and then rebinds the
 * TAXONOMY section's chip label to match.
 */
package app.productsearch.filter

import filtering.FilterKind
import filtering.FilterSectionType
import app.productlist.ProductAggregations2

class GenderSelectionHandler(private val owner: FilterBottomSheet) : Function1<List<ProductAggregations2.Taxonomy>, Unit> {
    override fun invoke(taxonomies: List<ProductAggregations2.Taxonomy>) {
        val item = owner.findFilterItem(FilterKind.GENDER) as TaxonomyFilterItem
        // The view model's category taxonomy id is passed as the preselection; a null category
        // passes null.
        item.updateGenderSpinner(owner.searchFilterViewModel.category?.taxonomyId, taxonomies)
        // Update the section label.
        val section = owner.findSectionItem(FilterSectionType.TAXONOMY)
        FilterBottomSheet.bindChipLabel(owner, FilterSectionType.TAXONOMY, section.binding)
    }
}
