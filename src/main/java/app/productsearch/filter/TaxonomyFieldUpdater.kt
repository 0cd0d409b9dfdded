/*
 * Refills a TaxonomyFilterItem's gender spinner with new taxonomies, preselecting the view model's
 * category taxonomy id, or null when there is no category.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2

class TaxonomyFieldUpdater(private val sectionCell: FilterSectionCell, private val searchFilterFragment: SearchFilterFragment) : (List<ProductAggregations2.Taxonomy>) -> Unit {
    override fun invoke(taxonomies: List<ProductAggregations2.Taxonomy>) {
        val cell = sectionCell as TaxonomyFilterItem
        cell.updateGenderSpinner(searchFilterFragment.searchFilterViewModel.category?.taxonomyId, taxonomies)
    }
}
