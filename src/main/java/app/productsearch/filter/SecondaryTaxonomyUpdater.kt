/*
 * Refills a TaxonomyFilterItem's category spinner with new taxonomies, preselecting the view
 * model's subcategory taxonomy id, or null when there is no subcategory.
 */
package app.productsearch.filter

import app.productlist.ProductAggregations2

class SecondaryTaxonomyUpdater(private val sectionCell: FilterSectionCell, private val searchFilterFragment: SearchFilterFragment) : (List<ProductAggregations2.Taxonomy>) -> Unit {
    override fun invoke(taxonomies: List<ProductAggregations2.Taxonomy>) {
        val cell = sectionCell as TaxonomyFilterItem
        cell.updateCategorySpinner(searchFilterFragment.searchFilterViewModel.subcategory?.taxonomyId, taxonomies)
    }

}
