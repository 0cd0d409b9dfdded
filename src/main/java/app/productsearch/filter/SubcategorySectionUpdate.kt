/*
 * Applies a new list of level-three taxonomies to the subcategory spinner. It passes along the id
 * of the currently chosen taxonomy option. It then refreshes the taxonomy section's chip label so
 * the summary matches the spinner.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2
import filtering.FilterKind
import filtering.FilterSectionType

class SubcategorySectionUpdate : Function1<List<ProductAggregations2.Taxonomy>?, Unit> {

  val fragment: FilterBottomSheet

  constructor (fragment: FilterBottomSheet) : super() {
      this.fragment = fragment
    }

  override fun invoke(taxonomiesL3: List<ProductAggregations2.Taxonomy>?) {
    // The cast throws if the SUBCATEGORY item is not a TaxonomyFilterItem, and the double-bang
    // below throws on a null list.
    val groupItem = this.fragment.findFilterItem(FilterKind.SUBCATEGORY) as TaxonomyFilterItem
    groupItem.updateSubcategorySpinner(this.fragment.searchFilterViewModel.taxonomyOption?.taxonomyId,
        taxonomiesL3!!)
    FilterBottomSheet.bindChipLabel(this.fragment,
        FilterSectionType.TAXONOMY,
        fragment.findSectionItem(FilterSectionType.TAXONOMY).binding
    )
  }
}
