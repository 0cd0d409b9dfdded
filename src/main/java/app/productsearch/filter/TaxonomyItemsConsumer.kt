/*
 * Passes each taxonomy option list to the cell's subcategory spinner, together with the taxonomyId
 * currently selected in the view model. The cast throws unless the cell is a
 * FilterTaxonomySectionCell.
 */
package app.productsearch.filter

class TaxonomyItemsConsumer(private val cell: FilterSectionCell, private val fragment: FilterFragment) : (List<app.productlist.ProductAggregations2.Taxonomy>) -> Unit {

    override fun invoke(options: List<app.productlist.ProductAggregations2.Taxonomy>) {
        (cell as FilterTaxonomySectionCell).updateSubcategorySpinner(fragment.searchFilterViewModel.taxonomyOption?.taxonomyId, options)
    }

}
