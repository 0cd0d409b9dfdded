/*
 * Applies a new list of level-two taxonomies to the category spinner. It passes the current
 * subcategory's taxonomy id, or null when none is chosen. It then refreshes the taxonomy section's
 * chip label to match.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2
import filtering.FilterKind
import filtering.FilterSectionType

class TaxonomySectionUpdate : Function1<List<ProductAggregations2.Taxonomy>?, Unit> {

  val fragment: FilterBottomSheet

  constructor (fragment: FilterBottomSheet) : super() {
    this.fragment = fragment
  }

  override fun invoke(taxonomiesL2: List<ProductAggregations2.Taxonomy>?) {
    // The cast throws if the CATEGORY item is not a TaxonomyFilterItem. A null list fails at the
    // double-bang below.
    val groupItem = this.fragment.findFilterItem(FilterKind.CATEGORY) as TaxonomyFilterItem
    groupItem.updateCategorySpinner(this.fragment.searchFilterViewModel.subcategory?.taxonomyId,
        taxonomiesL2!!)
    FilterBottomSheet.bindChipLabel(this.fragment,
        FilterSectionType.TAXONOMY,
        fragment.findSectionItem(FilterSectionType.TAXONOMY).binding
    )
  }
}
